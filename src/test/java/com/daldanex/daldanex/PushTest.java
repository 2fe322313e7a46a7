/*
 * Both tests run against the BackendStub that the Backend rule starts, with no api key set. The
 * first hands a push token straight to the messaging service and checks that the splash screen's
 * registration sends it. The second builds a OneSignal open result by hand and follows the intents
 * it starts, from the application through SplashActivity to SearchActivity.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.daldanex.daldanex.ui.search.view.SearchActivity;
import com.daldanex.daldanex.ui.splash.view.SplashActivity;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new push token is sent when the device registers, and an opened notification's title and
 * message travel through the splash screen to the search screen's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aNewTokenIsSentWhenTheDeviceRegisters() throws Exception {
        // The token is handed over before the splash screen starts, so its registration has a
        // token to send.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-42");
        Robolectric.buildActivity(SplashActivity.class).setup();

        Backend.waitFor(() -> !backend.stub.registeredDevices().isEmpty());
        assertEquals("fcm-42", backend.stub.registeredDevices().get(0));
        // The first request, token/generate in SplashActivityTest, carries the token as
        // device_token=fcm-42.
        assertTrue(backend.stub.requests().get(0).contains("device_token=fcm-42"));
    }

    @Test
    public void anOpenedNotificationShowsItsTitleAndMessageOnSearch() throws Exception {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.title = "عرض";
        result.notification.payload.body = "خصم اليوم";
        new OneSignalNotificationHandler().notificationOpened(result);

        // The handler starts the splash screen outside any activity, so its intent is read from
        // the application's shadow.
        Intent splashIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        // A fresh test's device is not registered, so the splash screen registers first; idling
        // three seconds of main-looper clock then lets its delayed start of the next screen run,
        // as in SplashActivityTest.
        Backend.waitFor(() -> !backend.stub.registeredDevices().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent searchIntent = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(SearchActivity.class, searchIntent).setup();
        // The dialog is up once the search screen is set up, with title and body carried as extras
        // through both intents.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("عرض", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("خصم اليوم", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
