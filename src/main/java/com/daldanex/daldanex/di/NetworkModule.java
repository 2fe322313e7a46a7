/*
 * Supplies the networking pieces: a logcat logging interceptor, a default Gson, and an interceptor
 * that stamps each outgoing request with the current access token. Each provider carries the
 * application scope annotation, so a component of that scope keeps one instance of each.
 */
package com.daldanex.daldanex.di;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.network.TokenProvider;

import dagger.Provides;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module
public class NetworkModule {


    @DaldaNexApplicationScope
    @Provides
    public HttpLoggingInterceptor loggingInterceptor() {
        // Level.BASIC logs only the request and response lines to logcat under the "NetworkRequest"
        // tag, so no api-key header or body is written there.
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("NetworkRequest", message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @DaldaNexApplicationScope
    @Provides
    public Gson gson() {
        // With no options set, the builder yields Gson's default configuration.
        return new GsonBuilder()
                .create();
    }

    @Provides
    @DaldaNexApplicationScope
    public Interceptor interceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // TokenProvider is read as each request passes through, not when the interceptor
                // is built, so a token set later still reaches every following request under the
                // api-key header.
                return chain.proceed(
                        chain.request()
                                .newBuilder()
                                .addHeader(Constants.ACCESS_TOKEN_PARAMETER, TokenProvider.getAccessToken())
                                .build());
            }
        };
    }
}
