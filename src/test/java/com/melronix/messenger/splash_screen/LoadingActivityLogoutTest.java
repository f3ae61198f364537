package com.melronix.messenger.splash_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.messenger.signup.SignupActivity;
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
 * Log out (job 5): the logout the main screen confirms (LogoutClickListener) restarts at the loading screen with
 * DO_LOGOUT; the loading screen ends the session, deletes the account's data and opens the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class LoadingActivityLogoutTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void aConfirmedLogoutDeletesTheSessionAndOpensTheSignup() {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "carol@melronix.test", "carol-secret-3"));

        // as LogoutClickListener starts it
        Intent logout = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        logout.putExtra("DO_LOGOUT", true);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, logout).setup().get();
        Intent next = StandIn.await("the first screen", () -> shadowOf(loading).getNextStartedActivity());

        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Melronix.isAuthenticated());
        assertNull(Melronix.getDataStore().getAesKey());
    }
}
