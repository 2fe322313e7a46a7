package com.daldanex.daldanex.di;

import android.support.annotation.Nullable;

import com.daldanex.daldanex.network.ApiService;

/**
 * The holder stays empty until DaldaNexServiceModule.getApiService runs. Until then getApiService
 * returns null.
 */
public class ApiServiceHolder {
    private ApiService apiService;

    @Nullable
    ApiService getApiService() {
        return apiService;
    }

    void setApiService(ApiService apiService) {
        this.apiService = apiService;
    }
}
