/*
 * Shows the splash screen, makes sure the device is registered, then opens the search screen after
 * a three-second delay. On first run it observes the registration LiveData. Loading shows the
 * small loader. Success stores the registered flag and moves on. Error shows a snackbar whose
 * retry re-runs registration into the same LiveData. Later launches skip the request. Message and
 * title extras given to the splash are passed on to the search screen.
 */
package com.daldanex.daldanex.ui.splash.view;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.view.View;

import butterknife.BindView;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseResponse;
import com.daldanex.daldanex.base.view.BaseActivity;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.search.view.SearchActivity;
import com.daldanex.daldanex.ui.splash.viewmodel.SplashViewModel;
import com.daldanex.daldanex.utils.SharedPrefUtils;
import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;

public class SplashActivity extends BaseActivity<SplashViewModel> {

    @BindView(R.id.splashLayoutContainer)
    ConstraintLayout splashLayoutContainer;
    @BindView(R.id.smallProgress)
    CircularFillableLoaders smallProgress;

    @Override
    protected void initView() {

        setupToolbar();

        setTitle(R.string.app_name);

        registerDevice();

    }

    private void gotoSearch() {
        // The 3000 ms delay also runs when the device is already registered, so the splash stays
        // up at least three seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The activity may have been closed during the delay, and in that case the next
                // screen is not started.
                if (!isDestroyed()) {
                    Intent intent = new Intent(SplashActivity.this, SearchActivity.class);

                    Bundle bundle = getIntent().getExtras();

                    // Both keys must be present; if only one is, neither is forwarded.
                    if (bundle != null && bundle.containsKey(Constants.MESSAGE) && bundle.containsKey(Constants.TITLE)) {

                        intent.putExtra(Constants.MESSAGE, bundle.getString(Constants.MESSAGE));
                        intent.putExtra(Constants.TITLE, bundle.getString(Constants.TITLE));
                    }

                    startActivity(intent);

                    // Finishing removes the splash from the back stack, so Back from the search
                    // screen does not return here.
                    finish();
                }

            }
        }, 3000L);
    }

    private void registerDevice() {
        // The stored flag decides the path: false sends a registration request, and true goes
        // straight to the search screen.
        if (!SharedPrefUtils.isDeviceRegistered())
            getViewModel().registerDevice().observe(this, new Observer<Resource<BaseResponse>>() {
                @Override
                public void onChanged(@Nullable Resource<BaseResponse> resource) {

                    // A retry posts into the same LiveData, so this observer also sees the new
                    // loading, success or error states.
                    switch (resource.getStatus()) {

                        case Resource.SUCCESS:

                            hideSmallProgress();

                            // Saved before navigating, so the next launch skips registration.
                            SharedPrefUtils.setDeviceRegistered();

                            gotoSearch();

                            break;

                        case Resource.ERROR:

                            showRegisterError();

                            hideSmallProgress();

                            break;

                        case Resource.LOADING:

                            showSmallProgress();

                            break;

                    }
                }
            });
        else gotoSearch();
    }

    private void showSmallProgress() {
        smallProgress.setVisibility(View.VISIBLE);
    }

    private void hideSmallProgress() {
        smallProgress.setVisibility(View.GONE);
    }

    private void showRegisterError() {
        // LENGTH_INDEFINITE keeps the snackbar up until retry is pressed; both server and network
        // errors show the same network error text.
        Snackbar
                .make(splashLayoutContainer, R.string.network_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getViewModel().retryRegister();

                    }
                }).show();
    }

    @Override
    protected Class<SplashViewModel> provideViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
