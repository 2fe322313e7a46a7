/*
 * Sets SearchResultAdapter's picasso field: injectMembers takes an instance from the javax.inject
 * Provider it holds and assigns it through the static injectPicasso, and create wraps that
 * Provider in a new injector.
 */
package com.daldanex.daldanex.ui.searchresult.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultAdapter_MembersInjector implements MembersInjector<SearchResultAdapter> {

    private final Provider<Picasso> picassoProvider;

    public SearchResultAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
        this.picassoProvider = picassoProvider;
    }

    @Override
    public void injectMembers(SearchResultAdapter instance) {
        injectPicasso(instance, picassoProvider.get());
    }

    public static MembersInjector<SearchResultAdapter> create(Provider<Picasso> picassoProvider) {
        return new SearchResultAdapter_MembersInjector(picassoProvider);
    }

    public static void injectPicasso(SearchResultAdapter instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
