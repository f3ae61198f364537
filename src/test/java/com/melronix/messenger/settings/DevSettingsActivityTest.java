/*
 * Robolectric test of the hidden developer settings. It signs a user in, opens the settings tab
 * and taps the version line eight times until the "Developer settings" row shows. It then opens
 * the developer settings, checks their rows, turns logs on, and confirms that the stored
 * preference is set. After that it erases all data, which signs the user out and restarts the app
 * from its loading screen. The test follows the app from there through sign-up, with a wrong
 * password first and then the right one, back to a main screen that stays open.
 */
package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.profile.SettingsFragment;
import com.melronix.messenger.signup.SignupActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.LoginForm;
import com.melronix.testing.MainScreen;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.testing.Views;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.DevSettingsStore;

/**
 * Eight taps on the settings tab's version line show its "Developer settings" row, which opens the developer
 * settings, where logs are turned on and "Erase all data" erases all data; the sign-up that follows logs in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class DevSettingsActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void eightTapsOpenTheDeveloperSettingsWhichTurnLogsOnAndEraseAllData() throws Exception {
        Melronix melronix = StandIn.initializedCore();
        melronix.configureBackend();
        // The login must return null before the test goes on to the Firebase and sync steps.
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        SignedIn.firebase();
        SignedIn.syncAsTheSignupDoes();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Views.tap(main.get().getWindow().getDecorView(), "Settings");
        SettingsFragment settings = StandIn.await("the settings tab",
                () -> (SettingsFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.fcv_container));
        // Before the taps, the developer group is hidden.
        assertEquals(View.GONE, settings.developersOptionsGroup.getVisibility());

        View tab = main.get().getWindow().getDecorView();
        // Each tap must find the text "Version 7.1.1" exactly; eight taps are made in a row with
        // no pause between them.
        for (int i = 0; i < 8; i++) {
            Views.tap(tab, "Version 7.1.1");
        }
        // The group is checked only after the screen has been paused and resumed, not right after
        // the taps.
        main.pause().resume();
        assertEquals(View.VISIBLE, settings.developersOptionsGroup.getVisibility());
        // Draining the intents started so far means the next intent read is the one the "Developer
        // settings" row starts.
        while (shadowOf(main.get()).getNextStartedActivity() != null) { } // what the main screen opened before
        Views.tap(tab, "Developer settings");
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(DevSettingsActivity.class.getName(), open.getComponent().getClassName());

        DevSettingsActivity dev = Robolectric.buildActivity(DevSettingsActivity.class, open).setup().get();
        View screen = dev.getWindow().getDecorView();
        // each row reads its word
        for (String row : new String[] {"Logs enabled", "Send logs", "Copy logs", "Disable developer settings"}) {
            assertTrue(row, Views.textView(screen, row).isShown());
        }
        SettingsSwitchBase logs = dev.findViewById(R.id.logs_enabled);
        Views.tap(logs.switchView);
        // Since the preference is read with a default of false, a true result shows the switch tap
        // stored the setting.
        assertTrue(DevSettingsStore.from(dev).preferences.getBoolean("LOGS_ENABLED", false));

        Views.tap(screen, "Erase all data");
        // The confirmation window is found by the log-out message text and confirmed with its "Log
        // out" button.
        Views.tap(Views.window(dev.getString(R.string.log_out_message)), "Log out");
        // The await keeps polling until the core reports that nobody is signed in.
        StandIn.await("the data erased", () -> Melronix.isAuthenticated() ? null : true);
        // and the app starts over from its loading screen, which opens the sign-up, where Alice logs in again
        assertTrue(dev.isFinishing());
        // After the erase, the developer screen is finishing and the next intent it started opens
        // the loading screen.
        Intent start = shadowOf(dev).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), start.getComponent().getClassName());
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, start).setup().get();
        Intent signup = MainScreen.awaitStarted("the sign-up", loading, SignupActivity.class);
        // a wrong password refused first; the sync (the contacts allowed before the erase) opens the main screen
        SignupActivity form = LoginForm.logIn(signup, "alice@melronix.test", "not-alices-password", "alice-secret-1");
        Intent again = MainScreen.awaitStarted("the main screen", form, MainActivity.class);
        // A main screen that is not finishing after setup shows that the login and sync reached it
        // in a usable state.
        assertFalse(Robolectric.buildActivity(MainActivity.class, again).setup().get().isFinishing());
    }
}
