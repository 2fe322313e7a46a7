/*
 * Sets SearchActivity's @Inject picasso field from a Provider. injectMembers fetches a value from
 * the provider on each call and hands it to the static injectPicasso, which assigns the
 * package-private field directly.
 */
package com.daldanex.daldanex.ui.search.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    public SearchActivity_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<SearchActivity> create(Provider<Picasso> picassoProvider) {
        return new SearchActivity_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        injectPicasso(instance, picassoProvider.get());
    }

    public static void injectPicasso(SearchActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    private final Provider<Picasso> picassoProvider;
}
