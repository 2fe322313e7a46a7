/*
 * Sends the saved token to the device registration endpoint and writes the outcome into the
 * caller's LiveData as success, server error or network error. The request runs on the IO
 * scheduler and its callbacks run on the Android main thread, so the LiveData is updated from
 * there.
 */
package com.daldanex.daldanex.ui.splash.model.repo;

import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseResponse;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.utils.SharedPrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class SplashRepo {

    /**
     * Filled by the component in the constructor; register relies on it being set.
     */
    @Inject
    ApiService apiService;

    public SplashRepo(){
        // Injects apiService during construction, so a SplashRepo can be used as soon as it is
        // created.
        DaldaNexApp.getComponent().inject(this);
    }

    public void register(MutableLiveData<Resource<BaseResponse>> registerData) {
        // Sends whatever token SharedPrefUtils returns, along with the Android token type
        // constant.
        apiService.registerDevice(SharedPrefUtils.getSavedToken(), Constants.ANDROID_TOKEN_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<BaseResponse>>() {
                    @Override
                    public void onNext(Response<BaseResponse> response) {

                        // A non-2xx HTTP reply still arrives in onNext and is reported as
                        // SERVER_ERROR. Transport failures reach onError as NETWORK_ERROR.
                        if (response.isSuccessful()) {

                            registerData.postValue(Resource.success(response.body()));

                            // Returning here keeps the error post below from also running for the
                            // same reply.
                            return;
                        }

                        registerData.postValue(Resource.error(Constants.SERVER_ERROR, new BaseResponse()));

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Any throwable the stream emits ends up here as NETWORK_ERROR with an
                        // empty BaseResponse.
                        registerData.postValue(Resource.error(Constants.NETWORK_ERROR, new BaseResponse()));

                    }

                    // Nothing to do here, because onNext has already posted the reply.
                    @Override
                    public void onComplete() {

                    }
                });

    }
}
