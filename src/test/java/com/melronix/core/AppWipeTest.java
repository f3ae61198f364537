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

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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

    private static String url;

    @BeforeClass
    public static void startStandIn() throws Exception {
        url = StandIn.start();
    }

    @Test
    public void aWipeAnswerResetsTheAppAndReturnsToTheLoadingScreen() throws Exception {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        SignupActivity screen = Robolectric.buildActivity(SignupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignupActivity.class)).create().start().resume().get();

        failNext("{\"status\": 451, \"path\": \"u/appsettings\", \"times\": 1}");
        Melronix.getInstance().getPermissionsHandler().loadPermissionsAndSettings();

        Intent next = StandIn.await("the loading screen", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, next).setup().get();
        Intent first = StandIn.await("the first screen after the wipe", () -> shadowOf(loading).getNextStartedActivity());
        assertEquals(SignupActivity.class.getName(), first.getComponent().getClassName());
        assertNull(Melronix.getDataStore().getAesKey());
    }

    /** Asks the stand-in to answer the next matching request with an error (its /_control/fail route). */
    private static void failNext(String order) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(url + "_control/fail").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(order.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }
}
