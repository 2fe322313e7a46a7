/*
 * Builds the splash screen from a launcher intent, prints it, then polls for the screen it starts.
 * If one starts, it is built from that intent, given time to load and printed. Nothing is
 * asserted, so a run only reports what each screen shows.
 */
package com.daldanex.daldanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.daldanex.daldanex.ui.splash.view.SplashActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the app as Android would, from its launcher activity, under
 * Robolectric against the backend stand-in, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        print(screen);
        Intent next = null;
        // Up to 100 rounds of a 50 ms sleep and 100 ms of looper clock: about 5 s of wall time and
        // 10 s of looper time.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
        }
        // If no screen started, the splash screen is printed a second time, showing its state
        // after the wait.
        if (next == null) {
            print(screen);
            return;
        }
        // The next activity's class is loaded by the intent's component name, so whichever screen
        // the splash starts is the one built.
        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(nextClass, next).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        print(screen);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        for (String text : Screen.texts(screen)) System.out.println("   " + text);
    }
}
