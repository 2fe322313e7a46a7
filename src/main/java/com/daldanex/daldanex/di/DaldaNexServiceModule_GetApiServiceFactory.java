/*
 * Supplies ApiService by pulling a Retrofit and a holder from its providers and passing both to
 * DaldaNexServiceModule.getApiService, which also fills the holder. get calls the module every
 * time, so each call would create a new service and overwrite the holder; the component avoids
 * this by wrapping the factory in DoubleCheck. The null check turns a missing service into a
 * NullPointerException with the given message.
 */
package com.daldanex.daldanex.di;

import com.daldanex.daldanex.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaldaNexServiceModule_GetApiServiceFactory implements Factory<ApiService> {
  private final DaldaNexServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiServiceHolder> apiServiceHolderProvider;

  public DaldaNexServiceModule_GetApiServiceFactory(
      DaldaNexServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiServiceHolder> apiServiceHolderProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiServiceHolderProvider = apiServiceHolderProvider;
  }

  @Override
  public ApiService get() {
    // Retrofit is fetched before the holder; building Retrofit builds the client and interceptor,
    // which take the holder from the same cached provider, so both end up with one instance.
    return Preconditions.checkNotNull(
        module.getApiService(retrofitProvider.get(), apiServiceHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaldaNexServiceModule_GetApiServiceFactory create(
      DaldaNexServiceModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiServiceHolder> apiServiceHolderProvider) {
    return new DaldaNexServiceModule_GetApiServiceFactory(
        module, retrofitProvider, apiServiceHolderProvider);
  }

  /** Proxies {@link DaldaNexServiceModule#getApiService(Retrofit, ApiServiceHolder)}. */
  public static ApiService proxyGetApiService(
      DaldaNexServiceModule instance, Retrofit retrofit, ApiServiceHolder holder) {
    // Because it calls the module method directly, this also writes the new service into the
    // holder passed in.
    return Preconditions.checkNotNull(
        instance.getApiService(retrofit, holder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
