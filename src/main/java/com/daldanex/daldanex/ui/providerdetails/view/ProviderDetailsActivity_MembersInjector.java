/*
 * Dagger member injector for ProviderDetailsActivity: injectMembers takes a Picasso from its
 * provider and stores it in the activity's package-visible picasso field. The activity triggers
 * this through the application component in initView, before it loads the provider image.
 */
package com.daldanex.daldanex.ui.providerdetails.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderDetailsActivity_MembersInjector implements MembersInjector<ProviderDetailsActivity> {

    private final Provider<Picasso> picassoProvider;

    public ProviderDetailsActivity_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }


    public static MembersInjector<ProviderDetailsActivity> create(Provider<Picasso> picassoProvider) {
        return new ProviderDetailsActivity_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(ProviderDetailsActivity instance) {
        injectPicasso(instance, picassoProvider.get());
    }


    public static void injectPicasso(ProviderDetailsActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
