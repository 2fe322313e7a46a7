/*
 * Wraps NetworkModule.interceptor() as a Dagger Factory. get() asks the module on each call and
 * throws NullPointerException if it returns null, while proxyInterceptor makes the same checked
 * call on a given module without building a factory.
 */
package com.daldanex.daldanex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_InterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.interceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_InterceptorFactory create(NetworkModule module) {
    return new NetworkModule_InterceptorFactory(module);
  }

  public static Interceptor proxyInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.interceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
