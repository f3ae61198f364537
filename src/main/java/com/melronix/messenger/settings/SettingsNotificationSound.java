/*
 * Picker row that lets the user choose a notification sound and hear it. Three index-aligned lists
 * hold the SoundPool sample ids, the stored values and the visible labels, and one picked index is
 * used across all three to save the value, show the label and play the sample. initialize loads
 * labels and values, then builds a single-stream SoundPool before loadSounds fills it. loadSounds,
 * loadValues, loadLabels, saveSelection and getInitialValue are the hooks a subclass overrides to
 * supply a different sound set and storage key; MessageSettingsActivity releases the pool in
 * onHostDestroy.
 */
package com.melronix.messenger.settings;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.util.AttributeSet;

import com.melronix.core.data.DataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;
import com.melronix.twandroid.Melronix;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AttachmentPickerOption;
import unnamed.BuilderUtils;
import unnamed.SettingsPickerBase;
import unnamed.SelectableItemList;
import unnamed.UploadObserver;

public class SettingsNotificationSound extends SettingsPickerBase implements UploadObserver {
    /**
     * Built in initialize with a single stream, so only one preview sounds at a time.
     */
    public SoundPool soundPool;
    /**
     * Sample ids by picker index; -1 marks a slot with no loaded sample.
     */
    public ArrayList<Integer> soundIds;
    public DataStore dataStore;
    public ArrayList<String> soundValues;
    public ArrayList<String> soundLabels;

    public SettingsNotificationSound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onPickerClosed() {
        // do nothing
    }

    @Override
    public final void onItemSelected(int i, AttachmentPickerOption option) {
        // Saving happens before playback, so the choice is kept even when the slot has no sample.
        saveSelection(i);
        labelView.setText(soundLabels.get(i));
        // Full volume on both channels, priority 1, no loop, normal rate. Slot 0 holds -1, which
        // is not a sample id returned by load, so the first entry has no preview.
        soundPool.play(soundIds.get(i), 1, 1, 1, 0, 1);
    }

    @Override
    public final AttachmentPickerFragment createPicker() {
        String initialValue = getInitialValue();
        SelectableItemList picker = new SelectableItemList(0);
        picker.items2 = soundLabels;
        picker.selectedTitle = initialValue;
        return picker;
    }

    @Override
    public final void initialize() {
        dataStore = Melronix.getDataStore();

        loadLabels();
        loadValues();

        setPickerListener(this);

        // soundPool and soundIds must exist before loadSounds runs, so a subclass override of
        // loadSounds finds both ready.
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        soundIds = new ArrayList<>();
        loadSounds();
    }

    public void loadSounds() {
        // Slot 0 is a -1 placeholder, so sample indexes line up with the first label.
        soundIds.add(-1);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Slot 1 is the system default notification sound, loaded through the content resolver.
        int defaultSoundId = -1;
        // Try-with-resources skips closing a null resource, so a missing default URI just leaves
        // defaultSoundId at -1.
        try (AssetFileDescriptor afd = soundUri == null ? null
                : getContext().getContentResolver().openAssetFileDescriptor(soundUri, "r")) {
            if (afd != null) {
                defaultSoundId = soundPool.load(afd, 1);
            }
        } catch (IOException | SecurityException e) {
            // leave the slot without a loaded sound
        }
        // Added even when loading failed, so later slots keep their indexes.
        soundIds.add(defaultSoundId);

        // onItemSelected indexes soundIds by label position, so the slots from here on depend on
        // this call order, which must follow the order of notification_sound_values and
        // notification_sounds.
        BuilderUtils.loadRawSound(this, soundPool, R.raw.bell, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.blue_icon, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.bright_chime, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.car_chime, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.cartoon, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.chime_tweet, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.chord_chime, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.chord_mallets, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.doorbell, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.electric_frog, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.electronic_bell, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.electronic_mallet, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.electronic_sigh, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.electronic_tone, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.glass_chime, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.interesting, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.low_chime, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.low_crystal, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.muted_ring_down, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.muted_ring, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.percussive_chime, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.positive, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.two_beeps_descent, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.two_beeps, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.two_mallets, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.two_tone_mallets, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.two_tones_muted, 1, soundIds);
        BuilderUtils.loadRawSound(this, soundPool, R.raw.two_tones_oscillator, 1, soundIds);
    }

    public void loadValues() {
        Resources resources = getResources();
        soundValues = new ArrayList<>(Arrays.asList(resources.
                getStringArray(R.array.notification_sound_values)));
    }

    public void loadLabels() {
        Resources resources = getResources();
        soundLabels = new ArrayList<>(Arrays.asList(resources.
                getStringArray(R.array.notification_sounds)));
    }

    public void saveSelection(int item) {
        // Stores the value string for the picked index, not its label.
        dataStore.setSettingsNotificationSound(soundValues.get(item));
    }

    @Override
    public String getInitialValue() {
        String value = dataStore.getSettingsNotificationSound();
        // If the stored value is not in the list, no label is selected.
        int index = soundValues.indexOf(value);
        // The upper bound guards against a values array that is longer than the labels array.
        if (index < 0 || index >= soundLabels.size()) {
            return "";
        }
        return soundLabels.get(index);
    }
}
