/*
 * Fills BaseRepo's apiService field: injectMembers takes a value from the provider on each call
 * and writes it through injectApiService.
 */
package com.daldanex.daldanex.base;

import com.daldanex.daldanex.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRepo_MembersInjector implements MembersInjector<BaseRepo> {
  private final Provider<ApiService> apiServiceProvider;

  public BaseRepo_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BaseRepo> create(Provider<ApiService> apiServiceProvider) {
    return new BaseRepo_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BaseRepo instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, which is why apiService in BaseRepo is package-private rather than
   * private.
   */
  public static void injectApiService(BaseRepo instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
