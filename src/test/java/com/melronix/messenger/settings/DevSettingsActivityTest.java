package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.profile.SettingsFragment;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.signup.syncdata.ContinueAction;
import com.melronix.messenger.signup.syncdata.StartSyncAction;
import com.melronix.messenger.signup.syncdata.SyncDataViewModel;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ContactsPermissionGranted;
import unnamed.DevSettingsStore;

/**
 * Job 41: eight taps on the settings tab's version label show the developer settings, where logs are turned on and
 * all data is erased.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class DevSettingsActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void eightTapsOpenTheDeveloperSettingsWhichTurnLogsOnAndEraseAllData() {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        firebase();
        syncAsTheSignupDoes();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().bottomNavigation.setSelectedItemId(R.id.item_settings);
        SettingsFragment settings = StandIn.await("the settings tab",
                () -> (SettingsFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fcv_container));
        assertEquals(View.GONE, settings.developersOptionsGroup.getVisibility());

        for (int i = 0; i < 8; i++) {
            settings.getView().findViewById(R.id.tv_app_version).performClick();
        }
        main.pause().resume();
        assertEquals(View.VISIBLE, settings.developersOptionsGroup.getVisibility());
        while (shadowOf(main.get()).getNextStartedActivity() != null) { } // what the main screen opened before
        settings.getView().findViewById(R.id.developers_options).performClick();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DevSettingsActivity.class.getName(), open.getComponent().getClassName());

        DevSettingsActivity dev = Robolectric.buildActivity(DevSettingsActivity.class, open).setup().get();
        SettingsSwitchBase logs = dev.findViewById(R.id.logs_enabled);
        logs.switchView.setPressed(true);
        logs.switchView.performClick();
        assertTrue(DevSettingsStore.from(dev).preferences.getBoolean("LOGS_ENABLED", false));

        dev.findViewById(R.id.erase_all_data).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.await("the data erased", () -> Melronix.isAuthenticated() ? null : true);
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
}
