/*
 * Checks the first launch on a fresh install. A loading screen is built with no signed-in user,
 * and the test checks that its progress text is visible and laid out. It then drives the main
 * looper until the screen starts another activity. It expects that activity to be the sign-up,
 * with the core's DataStore available.
 */
package com.melronix.messenger.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melronix.messenger.R;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.DeviceKeyStore;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start: Application, Melronix.init and the loading screen, which shows its bar and words meanwhile, bring a
 * fresh install to the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class LoadingActivityTest {

    @BeforeClass
    public static void deviceKeyStore() {
        // Installed once before the class's tests, ahead of the initialisation that the loading
        // screen triggers.
        DeviceKeyStore.install();
    }

    @Test
    public void aFreshInstallInitializesThenOpensTheSignup() throws Exception {
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        // while the app initialises, the loading screen shows its words under its bar
        TextView words = Views.textView(controller.get().getWindow().getDecorView(),
                controller.get().getString(R.string.loading_progress_indicator));
        // Checks size and visibility as well as presence; testing null first turns a missing view
        // into an assertion failure instead of an exception.
        assertTrue(words != null && words.isShown() && words.getWidth() > 0 && words.getHeight() > 0);
        Intent next = null;
        // Polls at most 300 rounds, and ends as soon as an intent appears.
        for (int i = 0; i < 300 && next == null; i++) {
            // Each round gives background work about 20 ms of real time, so the rounds add up to
            // about 6 s.
            Thread.sleep(20);
            // Each round also moves the paused main looper forward by 100 ms, so posted work runs,
            // up to 30 s of looper time in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        // A null intent here means initialisation never reached a next screen within the polling
        // limit.
        assertNotNull("the loading screen opened no screen", next);
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Melronix.getDataStore());
    }
}
