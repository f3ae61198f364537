package com.melronix.messenger.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melronix.core.PermissionsHandler;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.testing.ComposeTree;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sync after an e-mail login: the sign-up's sync runs once, the start opens the main screen, and the main
 * screen's permissions load finds the retention period that the sync stored: it asks for no second sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class FirstStartAfterLoginTest {

    @Test
    public void theMainScreenAfterTheLoginsSyncAsksForNoSecondSync() throws Exception {
        StandIn.start();
        Melronix melronix = StandIn.initializedCore();
        SignedIn.firebase();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "bob@melronix.test", "bob-secret-2"));
        SignedIn.syncAsTheSignupDoes();

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent main = StandIn.await("the first screen", () -> shadowOf(loading).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // the load the main screen started (a callback fires when the running load ends), then its answer's posts
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        melronix.getPermissionsHandler().loadPermissionsAndSettings(new PermissionsHandler.IPermissionLoadedCallback() {
            @Override public void onPermissionLoadError() { loaded.set(false); }
            @Override public void onPermissionLoaded() { loaded.set(true); }
        });
        assertEquals(true, StandIn.await("the main screen's permissions load", loaded::get));
        ComposeTree.settle();
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertFalse("a second sync: " + next.getExtras(), next.getComponent() != null
                    && SignupActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
