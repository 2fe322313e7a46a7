/*
 * Base for screens backed by a ViewModel of type T. onCreate forces the Arabic locale, inflates
 * the subclass layout, binds the optional progress, empty, error and toolbar views, obtains the
 * ViewModel and then calls initView, so initView can use both the bound views and getViewModel.
 * The show and hide helpers toggle those views and do nothing when a layout lacks them. The base
 * context is wrapped by Calligraphy so its font settings apply to views inflated here.
 */
package com.daldanex.daldanex.base.view;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldanex.daldanex.R;
import com.daldanex.daldanex.utils.ToastUtils;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity<T extends ViewModel> extends AppCompatActivity {



    @Nullable
    @BindView(R.id.progress)
    ConstraintLayout progress;

    @Nullable
    @BindView(R.id.emptyView)
    ConstraintLayout emptyView;

    @Nullable
    @BindView(R.id.errorView)
    ConstraintLayout errorView;


    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private T viewModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so resources in the inflated layout resolve for Arabic.
        updateLanguage();
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // binding must come before initView.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // ViewModelProviders scopes the instance to this activity, so the same ViewModel is
        // returned after a configuration change such as rotation.
        viewModel = ViewModelProviders.of(this).get(provideViewModelClass());
        initView();
    }

    private void updateLanguage() {
        Locale myLocale = new Locale("ar");
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Does nothing when the layout has no toolbar; call it before enableBackBtnToolbar, which
     * needs an action bar and otherwise does nothing.
     */
    public void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    public void enableBackBtnToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shown by enableBackBtnToolbar arrives as android.R.id.home and is handled
        // like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on resume so that returning to the screen restores Arabic even if the default
        // locale changed in the meantime.
        updateLanguage();
    }

    protected abstract void initView();

    protected abstract Class<T> provideViewModelClass();

    protected abstract int getLayoutId();


    /**
     * Progress View Region
     */
    protected void showProgress() {
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    /**
     * Empty View Region
     */
    protected void showEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(View.VISIBLE);
    }

    protected void hideEmptyView() {
        if (emptyView != null)
            emptyView.setVisibility(View.GONE);
    }


    /**
     * Error View Region
     */
    protected void showErrorView(View.OnClickListener listener) {
        // The listener is attached only when non-null, so passing null keeps any listener set
        // earlier.
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            if (listener != null)
                errorView.setOnClickListener(listener);
        }
    }

    protected void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    protected T getViewModel() {
        return viewModel;
    }


    protected void showErrorToast(int messageId) {
        ToastUtils.showToast(messageId);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
