/*
 * Covers the splash screen's two paths. An unregistered device registers its saved push token with
 * the stub before moving on, and a snackbar action retries the registration when it fails. A
 * registered device makes no request and goes on to SearchActivity with the launch intent's title
 * and message. In both paths the next screen starts only after three seconds of main-looper clock.
 */
package com.daldanex.daldanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.daldanex.daldanex.ui.search.view.SearchActivity;
import com.daldanex.daldanex.ui.splash.view.SplashActivity;
import com.daldanex.daldanex.utils.SharedPrefUtils;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void firstLaunchRegistersTheDeviceThenOpensSearch() throws Exception {
        // The saved token is the one registration sends.
        SharedPrefUtils.saveToken("push-token-1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Backend.waitFor(SharedPrefUtils::isDeviceRegistered);
        assertEquals("push-token-1", backend.stub.registeredDevices().get(0));
        // Registration begins with POST /api/token/generate, which the stub records as its first
        // request.
        assertTrue(backend.stub.requests().get(0).startsWith("POST /api/token/generate"));
        // Registration alone starts nothing; the next screen waits for the looper clock.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registrationFailureShowsRetryWhichRegistersAgain() throws Exception {
        int port = backend.stub.port();
        backend.stub.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The wait is for the snackbar's action view, which exists only once the failure has been
        // shown.
        Backend.waitFor(() -> splash.findViewById(android.support.design.R.id.snackbar_action) != null);
        assertTrue(Screen.texts(splash).contains(splash.getString(R.string.network_error)));
        assertTrue(!SharedPrefUtils.isDeviceRegistered());

        // Reusing the port lets the retry reach the same base URL.
        backend.start(port);
        splash.findViewById(android.support.design.R.id.snackbar_action).performClick();
        Backend.waitFor(SharedPrefUtils::isDeviceRegistered);
        // One retry makes exactly one registration.
        assertEquals(1, backend.stub.registeredDevices().size());
    }

    @Test
    public void registeredDeviceGoesStraightToSearchWithTheNotificationExtras() throws Exception {
        SharedPrefUtils.setDeviceRegistered();
        Intent launch = new Intent(Intent.ACTION_MAIN).putExtra("title", "T").putExtra("message", "M");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T", next.getStringExtra("title"));
        assertEquals("M", next.getStringExtra("message"));
        // A registered device skips registration, so the stub sees no request at all.
        assertTrue(backend.stub.requests().isEmpty());
    }
}
