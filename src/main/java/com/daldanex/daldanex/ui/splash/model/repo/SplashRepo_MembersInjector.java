/*
 * Fills the package-visible apiService field of SplashRepo from a Provider of ApiService. It sits
 * in the same package, so it can write that field directly.
 */
package com.daldanex.daldanex.ui.splash.model.repo;

import com.daldanex.daldanex.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashRepo_MembersInjector implements MembersInjector<SplashRepo> {
  private final Provider<ApiService> apiServiceProvider;

  public SplashRepo_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SplashRepo> create(Provider<ApiService> apiServiceProvider) {
    return new SplashRepo_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SplashRepo instance) {
    // The provider is asked for an instance on each injection, so whether repos share one
    // ApiService depends on how the provider is scoped.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(SplashRepo instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
