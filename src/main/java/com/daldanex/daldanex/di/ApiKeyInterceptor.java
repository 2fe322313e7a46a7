/*
 * Puts an access token on outgoing OkHttp requests and gets a new one when it is missing or
 * rejected. The token call itself passes through unchanged. When TokenProvider has no token, a
 * token is fetched before the request is sent. Otherwise the request is sent as is and retried
 * once with a new token if the status is one of three rejection codes. refreshToken calls the API
 * through the shared ApiServiceHolder, whose service runs on the same client as this interceptor.
 */
package com.daldanex.daldanex.di;

import android.util.Log;

import com.daldanex.daldanex.base.models.TokenRequest;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.network.TokenProvider;
import com.daldanex.daldanex.utils.SharedPrefUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ApiKeyInterceptor implements Interceptor {
    private ApiServiceHolder apiServiceHolder;


    @Inject
    public ApiKeyInterceptor(ApiServiceHolder apiServiceHolder) {
        this.apiServiceHolder = apiServiceHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // The token call made in refreshToken also comes through here; without this check it would
        // find no token and call refreshToken again.
        if (isTokenRequest(originalRequest.url().url().toString()))
            return chain.proceed(originalRequest);


        if (!TokenProvider.hasToken()) {
            Log.d("NETWORK", "REQUESTING New TOKEN, token is null");
            // A synchronous token call on this thread; an IOException from it ends this request
            // with that exception.
            refreshToken();

            Request requestWithRefreshToken = originalRequest
                    .newBuilder()
                    .header(Constants.ACCESS_TOKEN_PARAMETER, TokenProvider.getAccessToken())
                    .build();

            return chain.proceed(requestWithRefreshToken);
        }


        Response response = chain.proceed(originalRequest);

        // The first response is closed and the request is retried once with a fresh token. The
        // retry's response is returned as it is, even if it is rejected again.
        if (!isAuthorizedRequest(response.code())) {
            // Closing frees the first response's body and connection before the chain is proceeded
            // again.
            response.close();
            Log.d("NETWORK", "REQUESTING New TOKEN, token is expired");
            refreshToken();
            Request requestWithRefreshToken = originalRequest
                    .newBuilder()
                    .header(Constants.ACCESS_TOKEN_PARAMETER, TokenProvider.getAccessToken())
                    .build();

            return chain.proceed(requestWithRefreshToken);
        }
        Log.d("NETWORK", "refresh token sucess");
        return response;
    }

    /**
     * Trades the token saved in SharedPrefUtils for a new access token and stores it in
     * TokenProvider; a failed status or empty body throws IOException to intercept's caller.
     */
    private void refreshToken() throws IOException {
        retrofit2.Response<TokenRequest> result = apiServiceHolder.getApiService().generateToken(SharedPrefUtils.getSavedToken(), Constants.ANDROID_TOKEN_TYPE).execute();
        if (result.isSuccessful() && result.body() != null) {
            TokenProvider.setAccessToken(result.body().getToken());
        } else {
            throw new IOException();
        }
    }

    /**
     * Matches only the exact full URL string of the token endpoint.
     */
    private boolean isTokenRequest(String url) {
        return url.equals(Constants.baseUrl() + Constants.GENERATE_TOKEN_API);
    }

    /**
     * Only the three listed codes count as a rejected token; any other code, errors included, is
     * returned to the caller as is.
     */
    private boolean isAuthorizedRequest(int statusCode) {
        return statusCode != Constants.EXPIRED_ERROR_CODE && statusCode != Constants.UNAUTHORIZED_ERROR_CODE
                && statusCode != Constants.INVALID_KEY_ERROR_CODE;
    }
}
