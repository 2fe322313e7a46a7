/*
 * Passes splash registration requests to one SplashModel that is kept for the life of the
 * ViewModel.
 */
package com.daldanex.daldanex.ui.splash.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseResponse;
import com.daldanex.daldanex.ui.splash.model.SplashModel;

public class SplashViewModel extends ViewModel {

    private SplashModel model = new SplashModel();

    public LiveData<Resource<BaseResponse>> registerDevice() {
        return model.registerDevice();
    }

    public void retryRegister() {

        // Re-runs registration on the same model, so the new states arrive in the LiveData the
        // activity already observes.
        model.registerDevice();
    }
}
