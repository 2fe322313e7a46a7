/*
 * Fills SearchRepo's @Inject ApiService field from a Provider. injectMembers asks the provider for
 * an instance on every call, and the static injectApiService writes the package-private field
 * directly, which requires this class to sit in SearchRepo's package.
 */
package com.daldanex.daldanex.ui.search.model.repo;

import com.daldanex.daldanex.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRepo_MembersInjector implements MembersInjector<SearchRepo> {
    public SearchRepo_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<SearchRepo> create(Provider<ApiService> apiServiceProvider) {
        return new SearchRepo_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(SearchRepo instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    public static void injectApiService(SearchRepo instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    private final Provider<ApiService> apiServiceProvider;
}
