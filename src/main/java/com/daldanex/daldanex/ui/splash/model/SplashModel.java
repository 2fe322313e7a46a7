/*
 * Starts device registration by posting a loading state and asking SplashRepo to fill the same
 * LiveData with the outcome.
 */
package com.daldanex.daldanex.ui.splash.model;

import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseResponse;
import com.daldanex.daldanex.ui.splash.model.repo.SplashRepo;

public class SplashModel {

    private MutableLiveData<Resource<BaseResponse>> registerData = new MutableLiveData<>();

    private SplashRepo repo = new SplashRepo();

    public MutableLiveData<Resource<BaseResponse>> registerDevice() {


        // Observers get the loading state first, because the repo posts its result only after the
        // network call returns.
        registerData.postValue(Resource.loading(new BaseResponse()));

        repo.register(registerData);


        return registerData;
    }

    public void retryRegister() {


    }
}
