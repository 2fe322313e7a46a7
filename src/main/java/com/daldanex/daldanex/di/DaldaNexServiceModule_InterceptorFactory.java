/*
 * Supplies ApiKeyInterceptor through DaldaNexServiceModule.interceptor, handing it the holder from
 * its provider and rejecting a null result. The holder may still be empty at this point; the
 * interceptor reads it only when a token refresh runs.
 */
package com.daldanex.daldanex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaldaNexServiceModule_InterceptorFactory implements Factory<ApiKeyInterceptor> {
  private final DaldaNexServiceModule module;

  private final Provider<ApiServiceHolder> apiServiceHolderProvider;

  public DaldaNexServiceModule_InterceptorFactory(
      DaldaNexServiceModule module, Provider<ApiServiceHolder> apiServiceHolderProvider) {
    this.module = module;
    this.apiServiceHolderProvider = apiServiceHolderProvider;
  }

  @Override
  public ApiKeyInterceptor get() {
    // Each get builds a new interceptor; keeping a single one relies on the component's
    // DoubleCheck wrapper.
    return Preconditions.checkNotNull(
        module.interceptor(apiServiceHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaldaNexServiceModule_InterceptorFactory create(
      DaldaNexServiceModule module, Provider<ApiServiceHolder> apiServiceHolderProvider) {
    return new DaldaNexServiceModule_InterceptorFactory(module, apiServiceHolderProvider);
  }

  /** Proxies {@link DaldaNexServiceModule#interceptor(ApiServiceHolder)}. */
  public static ApiKeyInterceptor proxyInterceptor(
      DaldaNexServiceModule instance, ApiServiceHolder holder) {
    // Takes the holder directly, so the caller decides which holder the interceptor will read.
    return Preconditions.checkNotNull(
        instance.interceptor(holder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
