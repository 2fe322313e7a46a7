/*
 * Builds a new ApiKeyInterceptor on each get, taking its ApiServiceHolder from the provider given
 * at creation; it keeps no instance, so any sharing depends on how the caller wraps it.
 */
package com.daldanex.daldanex.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiKeyInterceptor_Factory implements Factory<ApiKeyInterceptor> {
  private final Provider<ApiServiceHolder> apiServiceHolderProvider;

  public ApiKeyInterceptor_Factory(Provider<ApiServiceHolder> apiServiceHolderProvider) {
    this.apiServiceHolderProvider = apiServiceHolderProvider;
  }

  @Override
  public ApiKeyInterceptor get() {
    return new ApiKeyInterceptor(apiServiceHolderProvider.get());
  }

  public static ApiKeyInterceptor_Factory create(Provider<ApiServiceHolder> apiServiceHolderProvider) {
    return new ApiKeyInterceptor_Factory(apiServiceHolderProvider);
  }
}
