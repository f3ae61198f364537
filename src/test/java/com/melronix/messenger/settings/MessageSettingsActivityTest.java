package com.melronix.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melronix.core.data.DataStore;
import com.melronix.messenger.R;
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
import org.robolectric.annotation.Config;

/** Job 38: the message settings' switches show and store the user's settings. */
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
        melronix.configureBackend();
        assertNull(StandIn.logIn(melronix.getSignupHandler(), "alice@melronix.test", "alice-secret-1"));
        DataStore dataStore = Melronix.getDataStore();
        MessageSettingsActivity activity = Robolectric.buildActivity(MessageSettingsActivity.class).setup().get();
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
    }

    /** A finger's tap: the switch is pressed while it toggles (the row passes on only pressed changes). */
    private static void tap(SettingsSwitchBase row) {
        row.switchView.setPressed(true);
        row.switchView.performClick();
        row.switchView.setPressed(false);
    }
}
