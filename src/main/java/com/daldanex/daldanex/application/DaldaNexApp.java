/*
 * Builds the dependency graph once in onCreate and keeps it in a static field that other classes
 * read through getComponent, then starts OneSignal with a handler for opened notifications.
 */
package com.daldanex.daldanex.application;

import android.app.Application;

import com.daldanex.daldanex.OneSignalNotificationHandler;
import com.daldanex.daldanex.di.ContextModule;
import com.daldanex.daldanex.di.DaggerDaldaNexApplicationComponent;
import com.daldanex.daldanex.di.DaldaNexApplicationComponent;
import com.onesignal.OneSignal;

/**
 * Builds the application-wide Dagger component and starts OneSignal with the handler that opens
 * the splash screen from a notification.
 */
public class DaldaNexApp extends Application {

    /**
     * Null until onCreate runs, so callers such as the PartnersAdapter constructor rely on the
     * Application having been created first.
     */
    private static DaldaNexApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The ContextModule is given this Application, so the graph's Context is the Application
        // itself.
        component = DaggerDaldaNexApplicationComponent.builder()
                .contextModule(new ContextModule(this))
                .build();

        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new OneSignalNotificationHandler())
                .init();
    }

    public static DaldaNexApplicationComponent getComponent() {
        return component;
    }
}
