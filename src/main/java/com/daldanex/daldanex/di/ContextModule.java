package com.daldanex.daldanex.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the application Context that the component's Builder must be given.
 */
@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @DaldaNexApplicationScope
    @Provides
    public Context context() {
        return context;
    }
}
