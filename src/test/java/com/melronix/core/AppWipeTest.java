package com.melronix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Remote wipe (job 5): a backend answer 451 on a signed-in device wipes the app's data and sends the open screen back to
 * the loading screen (AppWipeHandler: reset, then exit).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class AppWipeTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aWipeAnswerResetsTheAppAndReturnsToTheLoadingScreen() throws Exception {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        SignupActivity screen = Robolectric.buildActivity(SignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)).create().start().resume().get();

        StandIn.failNext("{\"status\": 451, \"path\": \"u/appsettings\", \"times\": 1}");
        Melronix.getInstance().getPermissionsHandler().loadPermissionsAndSettings();

        Intent next = StandIn.await("the loading screen", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, next).setup().get();
        Intent first = StandIn.await("the first screen after the wipe", () -> shadowOf(loading).getNextStartedActivity());
        assertEquals(SignupActivity.class.getName(), first.getComponent().getClassName());
        assertNull(Melronix.getDataStore().getAesKey());
    }
}
