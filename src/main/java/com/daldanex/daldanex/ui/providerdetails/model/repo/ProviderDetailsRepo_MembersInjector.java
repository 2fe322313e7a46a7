/*
 * Dagger member injector for ProviderDetailsRepo: injectMembers asks its ApiService provider for
 * an instance and writes it into the repository's package-visible apiService field, which is why
 * that field is not private.
 */
package com.daldanex.daldanex.ui.providerdetails.model.repo;

import com.daldanex.daldanex.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderDetailsRepo_MembersInjector implements MembersInjector<ProviderDetailsRepo> {

    private final Provider<ApiService> apiServiceProvider;

    public ProviderDetailsRepo_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }


    public static MembersInjector<ProviderDetailsRepo> create(Provider<ApiService> apiServiceProvider) {
        return new ProviderDetailsRepo_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(ProviderDetailsRepo instance) {
        // get() is called on each injection, so the scope of the ApiService binding decides
        // whether repositories share one instance.
        injectApiService(instance, apiServiceProvider.get());
    }


    public static void injectApiService(ProviderDetailsRepo instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
