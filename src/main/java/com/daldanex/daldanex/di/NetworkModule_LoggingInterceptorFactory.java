/*
 * Exposes NetworkModule.loggingInterceptor() through Dagger's Factory interface. Both get() and
 * the static proxyLoggingInterceptor call the module directly and throw NullPointerException with
 * a fixed message if it returns null.
 */
package com.daldanex.daldanex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_LoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached here; every get() returns a fresh interceptor, since the module method
    // constructs a new one each time.
    return Preconditions.checkNotNull(
        module.loggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_LoggingInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_LoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyLoggingInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.loggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
