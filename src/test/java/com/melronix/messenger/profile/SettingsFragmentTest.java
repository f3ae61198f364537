package com.melronix.messenger.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.signup.syncdata.ContinueAction;
import com.melronix.messenger.signup.syncdata.StartSyncAction;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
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

import unnamed.ContactsPermissionGranted;

/**
 * Job 36: after the login and its first sync, the main screen's settings tab shows the own profile, whose header opens
 * its editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class SettingsFragmentTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theSettingsTabShowsTheOwnProfileAndOpensItsEditor() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));

        firebase();
        syncAsTheSignupDoes();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigation.setSelectedItemId(R.id.item_settings);
        SettingsFragment settings = StandIn.await("the settings tab",
                () -> (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcv_container));
        assertEquals("101", settings.currentUser.getUserId());

        // a tap on the profile header opens the profile editor
        while (shadowOf(activity).getNextStartedActivity() != null) { } // what the main screen opened before
        tap(settings.getView().findViewById(R.id.compose_view_profile));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditThisProfileActivity.class.getName(), edit.getComponent().getClassName());
    }

    /**
     * What the merged manifest (Firebase's component discovery service) and Firebase's start-up provider give the app on
     * a device with its Google services configuration.
     */
    private static void firebase() {
        ServiceInfo discovery = new ServiceInfo();
        discovery.packageName = RuntimeEnvironment.getApplication().getPackageName();
        discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
        discovery.metaData = new Bundle();
        for (String registrar : new String[] {"FirebaseCommonKtxRegistrar", "datatransport.TransportRegistrar",
                "installations.FirebaseInstallationsRegistrar", "messaging.FirebaseMessagingRegistrar"}) {
            discovery.metaData.putString("com.google.firebase.components:com.google.firebase." + registrar,
                    "com.google.firebase.components.ComponentRegistrar");
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateService(discovery);
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("melronix-test").setApiKey("test-key")
                .setGcmSenderId("1").build());
    }

    /**
     * The sign-up's sync step after a login, as its screen's effect (runSyncScreenEffect) starts it with the contacts
     * permission granted: the view model of the sign-up activity runs the first sync to its end.
     */
    private static void syncAsTheSignupDoes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).create().get();
        SyncDataViewModel sync = new ViewModelProvider(signup).get(SyncDataViewModel.class);
        sync.dispatchAction(new ContactsPermissionGranted(true));
        sync.dispatchAction(ContinueAction.INSTANCE);
        sync.dispatchAction(StartSyncAction.INSTANCE);
        StandIn.await("the first sync", () -> sync.getUiState().getValue().getProgressPercent() == 100 ? true : null);
    }

    /** A finger's tap near the view's top left corner. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
