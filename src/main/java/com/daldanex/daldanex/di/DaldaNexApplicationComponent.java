package com.daldanex.daldanex.di;

import android.content.Context;

import com.daldanex.daldanex.network.ApiService;
import com.squareup.picasso.Picasso;

import dagger.Component;

/**
 * Bindings annotated with DaldaNexApplicationScope live once per component. NetworkModule's
 * bindings come in through DaldaNexServiceModule's includes.
 */
@DaldaNexApplicationScope
@Component(modules = {DaldaNexServiceModule.class, ContextModule.class, PicassoModule.class})
public interface DaldaNexApplicationComponent extends AppGraph {

    Context getContext();
    Picasso getPicasso();
    ApiService getEndPointServices();
}
