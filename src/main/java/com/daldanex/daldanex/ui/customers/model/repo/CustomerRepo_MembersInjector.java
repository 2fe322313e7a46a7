/*
 * Dagger members injector for CustomerRepo: injectMembers takes an ApiService from the provider
 * and stores it in the BaseRepo field through BaseRepo_MembersInjector.
 */
package com.daldanex.daldanex.ui.customers.model.repo;

import com.daldanex.daldanex.base.BaseRepo_MembersInjector;
import com.daldanex.daldanex.network.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerRepo_MembersInjector implements MembersInjector<CustomerRepo> {
  private final Provider<ApiService> apiServiceProvider;

  public CustomerRepo_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<CustomerRepo> create(Provider<ApiService> apiServiceProvider) {
    return new CustomerRepo_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(CustomerRepo instance) {
    // The provider is asked again on each call, so whether repos share one ApiService depends on
    // the scope of its binding.
    BaseRepo_MembersInjector.injectApiService(instance, apiServiceProvider.get());
  }
}
