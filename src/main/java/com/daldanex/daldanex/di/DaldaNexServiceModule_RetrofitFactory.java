/*
 * Produces the Retrofit instance for Dagger by taking an OkHttpClient and a Gson from their
 * providers and passing both to DaldaNexServiceModule.retrofit. The module and both providers are
 * fixed at construction, either directly or through create.
 */
package com.daldanex.daldanex.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * get() resolves the OkHttpClient and Gson, then calls the module. A null result throws
 * NullPointerException with the message below.
 */
public final class DaldaNexServiceModule_RetrofitFactory implements Factory<Retrofit> {
  private final DaldaNexServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public DaldaNexServiceModule_RetrofitFactory(
      DaldaNexServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the client provider is resolved before Gson.
    // Nothing is cached here, so each get() calls the module again.
    return Preconditions.checkNotNull(
        module.retrofit(okHttpClientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaldaNexServiceModule_RetrofitFactory create(
      DaldaNexServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new DaldaNexServiceModule_RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }
}
