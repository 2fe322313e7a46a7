/*
 * Base for repositories: the constructor asks the app component to inject apiService, so
 * subclasses can call getApiService once construction finishes.
 */
package com.daldanex.daldanex.base;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.network.ApiService;

import javax.inject.Inject;

public class BaseRepo {

    @Inject
    ApiService apiService;

    public BaseRepo() {
        DaldaNexApp
                .getComponent()
                .inject(this);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
