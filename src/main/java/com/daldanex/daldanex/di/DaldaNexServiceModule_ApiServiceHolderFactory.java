/*
 * Supplies the ApiServiceHolder binding by calling DaldaNexServiceModule.apiServiceHolder and
 * turning a null result into a NullPointerException with the given message. get keeps nothing, so
 * each call makes a new holder; the component wraps this factory in DoubleCheck so one holder is
 * shared.
 */
package com.daldanex.daldanex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaldaNexServiceModule_ApiServiceHolderFactory implements Factory<ApiServiceHolder> {
  private final DaldaNexServiceModule module;

  public DaldaNexServiceModule_ApiServiceHolderFactory(DaldaNexServiceModule module) {
    this.module = module;
  }

  @Override
  public ApiServiceHolder get() {
    return Preconditions.checkNotNull(
        module.apiServiceHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DaldaNexServiceModule_ApiServiceHolderFactory create(DaldaNexServiceModule module) {
    return new DaldaNexServiceModule_ApiServiceHolderFactory(module);
  }

  /** Proxies {@link DaldaNexServiceModule#apiServiceHolder()}. */
  public static ApiServiceHolder proxyApiServiceHolder(DaldaNexServiceModule instance) {
    // Runs the same null check as get, but on a module instance passed in instead of the stored
    // one.
    return Preconditions.checkNotNull(
        instance.apiServiceHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
