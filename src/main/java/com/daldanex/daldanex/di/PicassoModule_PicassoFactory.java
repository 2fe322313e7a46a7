/*
 * Lets a Dagger component create Picasso through PicassoModule.picasso. get() first resolves the
 * Context from its provider, then builds Picasso with it and throws NullPointerException if the
 * module returns null. proxyPicasso runs the same checked call with a Context the caller already
 * has.
 */
package com.daldanex.daldanex.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_PicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  public PicassoModule_PicassoFactory(
      PicassoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Picasso get() {
    // Each call builds a separate Picasso, since picasso() constructs one per call.
    return Preconditions.checkNotNull(
        module.picasso(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PicassoModule_PicassoFactory create(
      PicassoModule module, Provider<Context> contextProvider) {
    return new PicassoModule_PicassoFactory(module, contextProvider);
  }

  public static Picasso proxyPicasso(PicassoModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.picasso(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
