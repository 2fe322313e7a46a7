/*
 * Sets SearchResultRepo's apiService field: injectMembers takes an ApiService from the Provider it
 * was built with and assigns it through the static injectApiService.
 */
package com.daldanex.daldanex.ui.searchresult.model.repo;

import com.daldanex.daldanex.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultRepo_MembersInjector implements MembersInjector<SearchResultRepo> {

    /**
     * javax.inject.Provider, not the search-result model class of the same simple name; get() is
     * called once per injectMembers call.
     */
    private final Provider<ApiService> apiServiceProvider;

    public SearchResultRepo_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(SearchResultRepo instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    public static MembersInjector<SearchResultRepo> create(Provider<ApiService> apiServiceProvider) {
        return new SearchResultRepo_MembersInjector(apiServiceProvider);
    }

    public static void injectApiService(SearchResultRepo instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
