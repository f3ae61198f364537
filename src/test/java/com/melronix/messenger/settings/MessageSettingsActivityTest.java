package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.melronix.core.data.DataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.main.MainActivity;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.testing.CrashReportingOff;
import com.melronix.testing.PlainDatabaseFactory;
import com.melronix.testing.SignedIn;
import com.melronix.testing.StandIn;
import com.melronix.twandroid.Melronix;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 38: the settings tab's message settings row opens the message settings, whose switches show and store the
 * user's settings and whose notification sound row stores the sound picked from its list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlainDatabaseFactory.class, CrashReportingOff.class},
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
        main.bottomNavigation.setSelectedItemId(R.id.item_settings);
        while (shadowOf(main).getNextStartedActivity() != null) { } // what the main screen opened before
        StandIn.<android.view.View>await("the settings tab", () -> main.findViewById(R.id.message_settings)).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageSettingsActivity.class.getName(), opened.getComponent().getClassName());
        MessageSettingsActivity activity = Robolectric.buildActivity(MessageSettingsActivity.class, opened).setup().get();

        DataStore dataStore = Melronix.getDataStore();
        boolean sound = dataStore.getSettingSound();
        boolean vibration = dataStore.getSettingVibration();
        SettingsSwitchBase sounds = activity.findViewById(R.id.sounds);
        SettingsSwitchBase vibrations = activity.findViewById(R.id.vibration);
        assertEquals(sound, sounds.getChecked());
        assertEquals(vibration, vibrations.getChecked());
        tap(sounds);
        tap(vibrations);
        assertEquals(!sound, dataStore.getSettingSound());
        assertEquals(!vibration, dataStore.getSettingVibration());

        // the notification sound row's list: its third sound
        activity.findViewById(R.id.notification_sound).performClick();
        Fragment picker = StandIn.await("the sound list", () -> activity.getSupportFragmentManager().findFragmentByTag("SettingsNotificationSound"));
        ListView sounds2 = StandIn.await("its rows", () -> picker.getView() != null ? (ListView) picker.getView().findViewById(R.id.attachment_picker) : null);
        sounds2.performItemClick(sounds2.getAdapter().getView(2, null, sounds2), 2, 2);
        assertEquals(activity.getResources().getStringArray(R.array.notification_sound_values)[2], dataStore.getSettingsNotificationSound());
    }

    /** A finger's tap: the switch is pressed while it toggles (the row passes on only pressed changes). */
    private static void tap(SettingsSwitchBase row) {
        row.switchView.setPressed(true);
        row.switchView.performClick();
        row.switchView.setPressed(false);
    }
}
