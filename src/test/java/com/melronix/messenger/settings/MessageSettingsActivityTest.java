/*
 * Drives the message settings screen the way a signed-in user reaches it. A main screen is built
 * for a signed-in user, and the test taps "Settings" and then "Message settings". It builds the
 * activity that the tap started from the captured intent. It checks that the Sound and Vibration
 * switches mirror DataStore and that tapping them flips the stored values. It then picks "Bell"
 * from the notification sound dialog and expects the third value of notification_sound_values to
 * be stored. The row helper finds a switch by walking up from its label.
 */
package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.melronix.core.data.DataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.testing.CrashReportingOff;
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
import org.robolectric.annotation.Config;

/**
 * The settings tab's "Message settings" row opens the message settings, whose labelled switches show and store
 * the user's settings and whose "Notification sound" row stores the sound picked from its list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
        instrumentedPackages = {"net.zetetic.database.sqlcipher", "com.google.firebase.crashlytics", "com.melronix.messenger.Application"})
public class MessageSettingsActivityTest {

    @BeforeClass
    public static void standIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void theSwitchesStoreTheirSettings() {
        Melronix melronix = StandIn.initializedCore();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                SignedIn.signedIn(melronix, "alice@melronix.test", "alice-secret-1")).setup().get();
        Views.tap(main.getWindow().getDecorView(), "Settings");
        // getNextStartedActivity takes intents off a queue, so draining it here means the poll
        // after the next tap sees the intent from "Message settings" and not one queued earlier.
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before
        Views.tap(main.getWindow().getDecorView(), "Message settings");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageSettingsActivity.class.getName(), opened.getComponent().getClassName());
        // Building from the captured intent passes on whatever extras the settings tab put in it.
        MessageSettingsActivity activity = Robolectric.buildActivity(MessageSettingsActivity.class, opened).setup().get();
        View screen = activity.getWindow().getDecorView();

        DataStore dataStore = Melronix.getDataStore();
        // Reading the stored values before toggling lets the assertions hold whichever defaults
        // are stored; for example, true becomes false after the tap.
        boolean sound = dataStore.getSettingSound();
        boolean vibration = dataStore.getSettingVibration();
        SettingsSwitchBase sounds = row(screen, "Sound");
        SettingsSwitchBase vibrations = row(screen, "Vibration");
        assertEquals(sound, sounds.getChecked());
        assertEquals(vibration, vibrations.getChecked());
        // Taps the switch view inside the row rather than the label, since the row exposes it as
        // switchView.
        Views.tap(sounds.switchView);
        Views.tap(vibrations.switchView);
        // Each tap writes to DataStore at once, so the store already holds the negated value with
        // no save step.
        assertEquals(!sound, dataStore.getSettingSound());
        assertEquals(!vibration, dataStore.getSettingVibration());

        // the notification sound row's list: its third sound
        Views.tap(screen, "Notification sound");
        // StandIn.await polls until the lambda returns non-null, because the dialog fragment is
        // looked up by its tag only after the tap.
        DialogFragment picker = StandIn.await("the sound list", () -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SettingsNotificationSound"));
        // A second wait is needed because the fragment can exist before its dialog does.
        Views.tap(StandIn.await("its rows", () -> picker.getDialog()).getWindow().getDecorView(), "Bell");
        // Comparing with the resource array, index 2, keeps the test independent of the stored
        // string itself.
        assertEquals(activity.getResources().getStringArray(R.array.notification_sound_values)[2], dataStore.getSettingsNotificationSound());
    }

    /** The switch row that shows the label. */
    private static SettingsSwitchBase row(View screen, String label) {
        // Climbs from the label's TextView through its parents, so the nearest SettingsSwitchBase
        // that contains the label is the one returned.
        for (View v = Views.textView(screen, label); v != null; v = (View) v.getParent()) {
            if (v instanceof SettingsSwitchBase) {
                return (SettingsSwitchBase) v;
            }
        }
        // Reached when no ancestor of the label is a switch row, and the test fails with the
        // label's name.
        throw new AssertionError("no switch labelled " + label);
    }
}
