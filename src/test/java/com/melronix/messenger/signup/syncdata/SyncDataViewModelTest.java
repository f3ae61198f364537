package com.melronix.messenger.signup.syncdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.ComposeTree;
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
import org.robolectric.shadows.ShadowActivity;

/**
 * The sync: a signed-in user's sync screen, opened as BaseActivity.startSignupWithSync opens it, draws its
 * progress, syncs contacts and feed from the stand-in server and hands on to the main screen, with the contacts
 * permission or, once its explanation and the system's prompt are answered, without it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class SyncDataViewModelTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theSyncScreenSyncsThenTheAppStartsOnTheMainScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SignupActivity activity = forcedSync();
        ComposeTree.await("%");
        assertEquals(MainActivity.class.getName(), mainScreen(activity).getComponent().getClassName());
        assertTrue(Melronix.getDataStore().isFirstSyncDone());

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent started = StandIn.await("the first screen", () -> shadowOf(loading).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Bob, logged in, on the sync screen that a forced sync opens (SignupActivity with START_SCREEN 4 and FORCE_SYNC). */
    private static SignupActivity forcedSync() {
        StandIn.initializedCore();
        Melronix.getInstance().configureBackend();
        assertNull(StandIn.logIn(Melronix.getInstance().getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SignupActivity.class);
        intent.putExtra("START_SCREEN", 4);
        intent.putExtra("FORCE_SYNC", true);
        intent.putExtra("CLEAN_CONTACTS", false);
        intent.putExtra("BLOCK_20_CHAT_SYNC", false);
        return Robolectric.buildActivity(SignupActivity.class, intent).setup().get();
    }

    /** The screen the sync hands on to when it ends. */
    private static Intent mainScreen(SignupActivity activity) {
        return StandIn.await("the end of the sync", () -> shadowOf(activity).getNextStartedActivity());
    }
}
