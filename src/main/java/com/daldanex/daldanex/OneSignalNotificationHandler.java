/*
 * Reacts to a OneSignal notification being opened. It reads the payload's title and body, logs
 * them, and launches SplashActivity with both values as intent extras under Constants.TITLE and
 * Constants.MESSAGE, so the splash screen receives the notification content.
 */
package com.daldanex.daldanex;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.splash.view.SplashActivity;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

public class OneSignalNotificationHandler implements OneSignal.NotificationOpenedHandler {
    private static final String TAG = OneSignalNotificationHandler.class.getSimpleName();

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // get message and title from result
        String title = result.notification.payload.title;
        String message = result.notification.payload.body;

        Log.d(TAG, "Recived New Notification:\nTitle: " + title + "\nMessage: " + message);
        openSplashActivity(title, message);
    }


    private void openSplashActivity(String title, String message) {
        Context context = DaldaNexApp.getComponent().getContext();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(Constants.MESSAGE, message);
        intent.putExtra(Constants.TITLE, title);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context that
        // is not an Activity, and this context comes from the app component rather than from a
        // visible screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
