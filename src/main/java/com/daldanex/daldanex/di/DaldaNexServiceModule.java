/*
 * Provides the HTTP stack and API service: an OkHttpClient with three interceptors, a Retrofit
 * instance built on it, and the ApiService created from that Retrofit. Every binding here is
 * scoped, so one of each exists per component. The ApiServiceHolder lets ApiKeyInterceptor reach
 * the ApiService even though that service depends, through Retrofit and the client, on the
 * interceptor.
 */
package com.daldanex.daldanex.di;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.network.Constants;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(includes = {NetworkModule.class})
public class DaldaNexServiceModule {

    // Storing the service in the holder is what lets ApiKeyInterceptor call the token endpoint;
    // until this runs the holder returns null.
    @DaldaNexApplicationScope
    @Provides
    public ApiService getApiService(Retrofit retrofit, ApiServiceHolder holder) {
        ApiService apiService = retrofit.create(ApiService.class);
        holder.setApiService(apiService);
        return apiService;
    }

    @DaldaNexApplicationScope
    @Provides
    public Retrofit retrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(Constants.baseUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }


    // OkHttp runs application interceptors in the order added, so logging sees a request before
    // the API key interceptor changes it and sees only the final response after any retry.
    @DaldaNexApplicationScope
    @Provides
    public OkHttpClient okHttpClient(HttpLoggingInterceptor loggingInterceptor, Interceptor networkInterceptor, ApiKeyInterceptor interceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(networkInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(interceptor)
                .build();
    }

    @DaldaNexApplicationScope
    @Provides
    ApiServiceHolder apiServiceHolder() {
        return new ApiServiceHolder();
    }

    // Receives the same scoped holder that getApiService fills, so the interceptor sees the
    // service once it exists.
    @DaldaNexApplicationScope
    @Provides
    ApiKeyInterceptor interceptor(ApiServiceHolder holder) {
        return new ApiKeyInterceptor(holder);
    }


}
