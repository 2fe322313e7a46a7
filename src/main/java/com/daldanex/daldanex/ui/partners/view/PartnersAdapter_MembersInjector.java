/*
 * Assigns a Picasso instance to PartnersAdapter's picasso field, either taken from a Provider by
 * injectMembers or passed straight to injectPicasso. create only wraps the Provider, so no Picasso
 * is obtained until injectMembers runs.
 */
package com.daldanex.daldanex.ui.partners.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnersAdapter_MembersInjector implements MembersInjector<PartnersAdapter> {
  private final Provider<Picasso> picassoProvider;

  public PartnersAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PartnersAdapter> create(Provider<Picasso> picassoProvider) {
    return new PartnersAdapter_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(PartnersAdapter instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(PartnersAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
