package com.melronix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Remote wipe: a backend answer 451 on the feed while the main screen shows the chat list wipes the app's data
 * and sends the screen back to the loading screen (AppWipeHandler: reset, then exit), which opens the sign-up; the chat
 * list that listened to the feed throws nothing after the reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class AppWipeTest {

    @Test
    public void aWipeAnswerOnTheFeedResetsTheAppAndReturnsToTheSignup() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        Intent start = SignedIn.signedIn(melronix, "bob@melronix.test", "bob-secret-2");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        MainActivity screen = main.get();

        // the network drops and comes back: the app syncs the feed, whose answer orders the wipe
        StandIn.failNext("{\"status\": 451, \"path\": \"feed\", \"times\": 1}");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onLost(connectivity.getActiveNetwork()));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));

        Intent next = StandIn.await("the loading screen", () -> {
            Intent started = shadowOf(screen).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && LoadingActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        // the main screen, finished (finishAffinity), goes away
        main.pause().stop().destroy();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, next).setup().get();
        Intent first = StandIn.await("the first screen after the wipe", () -> shadowOf(loading).getNextStartedActivity());
        assertEquals(SignupActivity.class.getName(), first.getComponent().getClassName());
        assertNull(Melronix.getDataStore().getAesKey());
    }
}
