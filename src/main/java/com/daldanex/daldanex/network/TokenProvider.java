/*
 * Holds one process-wide access token, empty until set; volatile makes each write visible to
 * readers on any thread.
 */
package com.daldanex.daldanex.network;

public class TokenProvider {
    private volatile static String accessToken = "";

    public static String getAccessToken() {
        return accessToken;
    }

    /**
     * Pass a non-null value, because hasToken calls isEmpty on the stored token.
     */
    public static void setAccessToken(String accessToken) {
        synchronized (TokenProvider.class) {
            TokenProvider.accessToken = accessToken;
        }
    }

    public static boolean hasToken() {
        return !accessToken.isEmpty();
    }

}
