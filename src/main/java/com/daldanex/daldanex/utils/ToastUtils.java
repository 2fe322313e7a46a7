/*
 * Shows long toasts from string resources and keeps the last toast in a static field, so each new
 * toast cancels the previous one.
 */
package com.daldanex.daldanex.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.daldanex.daldanex.application.DaldaNexApp;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(@StringRes int message) {

        buildToast(message).show();

    }

    private static Toast buildToast(int message) {
        // Cancelling first stops an older message from queuing behind the new one; on the first
        // call getToast creates a blank toast only so it can be cancelled.
        getToast().cancel();
        toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        return getToast();
    }

    private static Toast getToast() {
        if (toast == null) {
            toast = new Toast(getContext());
        }
        return toast;
    }

    private static Context getContext() {
        return DaldaNexApp.getComponent().getContext();
    }
}
