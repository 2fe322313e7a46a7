/*
 * Stores a token and a device-registered flag, each in its own private SharedPreferences file
 * named after its key, reached through the application context.
 */
package com.daldanex.daldanex.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.daldanex.daldanex.application.DaldaNexApp;

public class SharedPrefUtils {

    private static final String TOKEN_PREF = "token";
    private static final String IS_DEVICE_REGISTERED_PREF = "isDeviceRegistered";

    private static final String LOG_TAG = SharedPrefUtils.class.getSimpleName();

    private SharedPrefUtils() {
    }

    private static SharedPreferences getSharedPrefs(String preference) {
        return DaldaNexApp.getComponent().getContext().getSharedPreferences(preference, Context.MODE_PRIVATE);
    }

    public static void saveToken(String token) {

        SharedPreferences.Editor editor = getSharedPrefs(TOKEN_PREF).edit();

        editor.putString(TOKEN_PREF, token);
        // apply writes in the background, so a read right after sees the new value from memory
        // even though the disk write may not be done yet.
        editor.apply();
    }

    public static String getSavedToken() {

        String token = getSharedPrefs(TOKEN_PREF).getString(TOKEN_PREF, "");

        // Only logs that a read happened; the token itself is not written to the log.
        Log.d(LOG_TAG, "Getting Token");

        return token;
    }

    public static boolean isDeviceRegistered() {

        // Stays false until setDeviceRegistered has run once on this install.
        return getSharedPrefs(IS_DEVICE_REGISTERED_PREF).getBoolean(IS_DEVICE_REGISTERED_PREF, false);
    }

    public static void setDeviceRegistered() {

        // Nothing here clears this flag, so registration is requested once per install, or again
        // after app data is cleared.
        SharedPreferences.Editor editor = getSharedPrefs(IS_DEVICE_REGISTERED_PREF).edit();

        editor.putBoolean(IS_DEVICE_REGISTERED_PREF, true);
        editor.apply();
    }

}
