package com.daldanex.daldanex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendStub;

import com.daldanex.daldanex.network.TokenProvider;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Starts the backend stand-in on a free loopback port and points the app's base URL setting at it;
 * also runs the main looper until work from the app's io threads has arrived.
 */
public class Backend extends ExternalResource {

    public BackendStub stub;

    @Override
    protected void before() throws IOException {
        // The app's api key is static; each test starts without one, as a fresh process does.
        TokenProvider.setAccessToken("");
        start(0);
    }

    public void start(int port) throws IOException {
        stub = BackendStub.start(port);
        System.setProperty("daldanex.base_url", stub.baseUrl());
    }

    @Override
    protected void after() {
        // ButterKnife takes clicks again only once the main looper has run after the last one.
        shadowOf(Looper.getMainLooper()).idle();
        stub.stop();
    }

    /** Idles the main looper, moving its clock in small steps, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }
}
