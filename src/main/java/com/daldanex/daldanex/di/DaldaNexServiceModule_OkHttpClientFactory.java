/*
 * Adapts DaldaNexServiceModule.okHttpClient to Dagger's Factory interface so a component can
 * obtain the HTTP client on demand. The factory keeps the module and one Provider per interceptor.
 * get() pulls the logging interceptor, the general interceptor and the ApiKeyInterceptor in that
 * order, hands them to the module, and rejects a null result. The static proxyOkHttpClient makes
 * the same checked call with values the caller already holds, skipping the providers.
 */
package com.daldanex.daldanex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the OkHttpClient by passing three interceptors to DaldaNexServiceModule.okHttpClient;
 * each get() call builds a new client.
 */
public final class DaldaNexServiceModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final DaldaNexServiceModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;

  public DaldaNexServiceModule_OkHttpClientFactory(
      DaldaNexServiceModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<ApiKeyInterceptor> apiKeyInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
    this.apiKeyInterceptorProvider = apiKeyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider is asked again on every call, so whether the same interceptor instances are
    // reused depends on the providers passed in. A null from the module raises
    // NullPointerException with the message below instead of flowing on into injection.
    return Preconditions.checkNotNull(
        module.okHttpClient(
            httpLoggingInterceptorProvider.get(),
            interceptorProvider.get(),
            apiKeyInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaldaNexServiceModule_OkHttpClientFactory create(
      DaldaNexServiceModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<ApiKeyInterceptor> apiKeyInterceptorProvider) {
    return new DaldaNexServiceModule_OkHttpClientFactory(
        module, httpLoggingInterceptorProvider, interceptorProvider, apiKeyInterceptorProvider);
  }

  public static OkHttpClient proxyOkHttpClient(
      DaldaNexServiceModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      Interceptor interceptor,
      ApiKeyInterceptor apiKeyInterceptor) {
    return Preconditions.checkNotNull(
        instance.okHttpClient(loggingInterceptor, interceptor, apiKeyInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
