/*
 * Receives each refreshed Firebase messaging token, logs it at debug level and passes it to
 * SharedPrefUtils.saveToken for storage.
 */
package com.daldanex.daldanex;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.daldanex.daldanex.utils.SharedPrefUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String LOG_TAG = MyFirebaseMessagingService.class.getName();

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(LOG_TAG, "Token: " + token);
        SharedPrefUtils.saveToken(token);
    }
}
