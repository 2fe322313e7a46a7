/*
 * Builds the app's Picasso image loader, with default builder settings, from the Context that the
 * included ContextModule supplies.
 */
package com.daldanex.daldanex.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.Provides;

@DaldaNexApplicationScope
@dagger.Module(includes = ContextModule.class)
public class PicassoModule {

    @DaldaNexApplicationScope
    @Provides
    public Picasso picasso(Context context) {
        return new Picasso.Builder(context)
                .build();
    }

}
