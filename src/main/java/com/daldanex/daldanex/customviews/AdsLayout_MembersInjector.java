/*
 * Supplies AdsLayout's picasso field: injectMembers takes a Picasso from the provider each time,
 * and injectPicasso assigns it straight to the package-private field.
 */
package com.daldanex.daldanex.customviews;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsLayout_MembersInjector implements MembersInjector<AdsLayout> {
  private final Provider<Picasso> picassoProvider;

  public AdsLayout_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  /**
   * create wraps the provider without calling it; a Picasso is requested only when injectMembers
   * runs.
   */
  public static MembersInjector<AdsLayout> create(Provider<Picasso> picassoProvider) {
    return new AdsLayout_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(AdsLayout instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(AdsLayout instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
