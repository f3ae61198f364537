/*
 * Alert-sound variant of the notification sound picker: it reuses the parent's SoundPool,
 * selection and preview logic, and swaps in only its own sample list, resource arrays and
 * DataStore key. The parent's initialize calls these overrides, and loadSounds runs after the
 * SoundPool exists.
 */
package com.melronix.messenger.settings;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.melronix.messenger.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SettingsAlertNotificationSound extends SettingsNotificationSound{

    public SettingsAlertNotificationSound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void loadSounds() {
        // Seven samples with no placeholder slots, unlike the parent, so sample i here must match
        // entry i of alert_notification_sound_values and alert_notification_sounds.
        soundIds.add(soundPool.load(getContext(), R.raw.alert, 1));
        soundIds.add(soundPool.load(getContext(), R.raw.alarm_bell_telephone, 1));
        soundIds.add(soundPool.load(getContext(), R.raw.alarm_negative, 1));
        soundIds.add(soundPool.load(getContext(), R.raw.cell_alarm_chime, 1));
        soundIds.add(soundPool.load(getContext(), R.raw.sci_fi_alarm, 1));
        soundIds.add(soundPool.load(getContext(), R.raw.sos_synth, 1));
        soundIds.add(soundPool.load(getContext(), R.raw.sos_synth_2, 1));
    }

    @Override
    public final void loadValues() {
        Resources resources = getResources();
        soundValues = new ArrayList<>(Arrays.asList(resources.
                getStringArray(R.array.alert_notification_sound_values)));
    }

    @Override
    public final void loadLabels() {
        Resources resources = getResources();
        soundLabels = new ArrayList<>(Arrays.asList(resources.
                getStringArray(R.array.alert_notification_sounds)));
    }

    @Override
    public final void saveSelection(int item) {
        // Stores the value string, not the label; getInitialValue maps it back to a label through
        // soundValues.
        dataStore.setSettingsAlertNotificationSound(soundValues.get(item));
    }

    @Override
    public String getInitialValue() {
        String value = dataStore.getAlertSettingsNotificationSound();
        // If the stored value is not in the list, no label is selected.
        int index = soundValues.indexOf(value);
        // The upper bound guards against a values array that is longer than the labels array.
        if (index < 0 || index >= soundLabels.size()) {
            return "";
        }
        return soundLabels.get(index);
    }
}
