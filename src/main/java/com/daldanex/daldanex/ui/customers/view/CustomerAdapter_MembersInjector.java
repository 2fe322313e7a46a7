/*
 * Dagger members injector that sets CustomerAdapter's package-visible picasso field; injectMembers
 * takes a Picasso from the provider on each call and passes it to the static injectPicasso.
 */
package com.daldanex.daldanex.ui.customers.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerAdapter_MembersInjector implements MembersInjector<CustomerAdapter> {
  private final Provider<Picasso> picassoProvider;

  public CustomerAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<CustomerAdapter> create(Provider<Picasso> picassoProvider) {
    return new CustomerAdapter_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(CustomerAdapter instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Being static, it lets a component set the field with an instance it already holds, without
   * building an injector.
   */
  public static void injectPicasso(CustomerAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
