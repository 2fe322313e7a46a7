/*
 * Sets PartnersRepo's apiService field, either from a Provider through injectMembers or from a
 * service passed straight to injectApiService.
 */
package com.daldanex.daldanex.ui.partners.model.repo;

import com.daldanex.daldanex.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersRepo_MembersInjector implements MembersInjector<PartnersRepo> {
  private final Provider<ApiService> apiServiceProvider;

  public PartnersRepo_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<PartnersRepo> create(Provider<ApiService> apiServiceProvider) {
    return new PartnersRepo_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(PartnersRepo instance) {
    // The Provider is asked for an instance on every call, so what each repo receives depends on
    // how that Provider is scoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(PartnersRepo instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
