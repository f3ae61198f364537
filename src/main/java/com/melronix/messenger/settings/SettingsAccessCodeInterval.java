/*
 * Picker row for how often the access code is required. Labels and minute values come from two
 * parallel resource arrays. The current value is read in milliseconds from PermissionsHandler and
 * mapped back to a label, and a picked entry is written to the user data in milliseconds.
 * initialize must run first, since it sets every field the other methods use.
 */
package com.melronix.messenger.settings;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.melronix.core.PermissionsHandler;
import com.melronix.core.data.DataStore;
import com.melronix.messenger.R;
import com.melronix.messenger.uicomponents.AttachmentPickerFragment;
import com.melronix.twandroid.Melronix;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AttachmentPickerOption;
import com.melronix.messenger.utils.AppUtils;
import unnamed.SelectableItemList;
import unnamed.SettingsPickerBase;
import unnamed.UploadObserver;

public class SettingsAccessCodeInterval extends SettingsPickerBase implements UploadObserver {
    public DataStore dataStore;
    public PermissionsHandler permissionsHandler;
    /**
     * entryLabels and entryValues are parallel: label i describes an interval of entryValues[i]
     * minutes.
     */
    public ArrayList<String> entryLabels;
    public int[] entryValues;

    public SettingsAccessCodeInterval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onPickerClosed() {
        // do nothing
    }

    @Override
    public final void onItemSelected(int i, AttachmentPickerOption option) {
        int minutes = entryValues[i];

        // Minutes become milliseconds, e.g. 15 becomes 900000. The product is computed in int and
        // only then widened to long, so it stays exact up to 35791 minutes.
        dataStore.storeUserData(dataStore.getUserData()
                .setAccessCodeInterval((long) (minutes * 60 * 1000)));

        // The label is looked up again by value, so if a value appears twice, the first label with
        // that value is shown.
        String newValue = labelForValue(entryValues[i]);
        labelView.setText(newValue);
    }

    @Override
    public final AttachmentPickerFragment createPicker() {
        String initialValue = getInitialValue();
        SelectableItemList picker = new SelectableItemList(0);
        // The picker is given the current label text, not an index.
        picker.items2 = entryLabels;
        picker.selectedTitle = initialValue;
        return picker;
    }

    @Override
    public final void initialize() {
        dataStore = Melronix.getDataStore();
        permissionsHandler = Melronix.getInstance().getPermissionsHandler();

        Resources resources = getResources();
        entryLabels = new ArrayList<>(Arrays.asList(resources.
                getStringArray(R.array.pin_require_every_entries)));
        entryValues = resources.getIntArray(R.array.pin_require_every_values);

        setPickerListener(this);
    }

    /**
     * Linear search over entryValues; a value not in the array falls back to the first label, and
     * an empty array would make entryLabels.get(0) throw.
     */
    public final String labelForValue(int value) {
        int index = 0;
        for (int currentValue : entryValues) {
            if (currentValue == value) {
                return entryLabels.get(index);
            }
            index++;
        }

        return entryLabels.get(0);
    }

    /**
     * Shows the interval picked in AccessCodeSettingsActivity's interval dialog (minutes, one of
     * entryValues); the activity stores it through PermissionsHandler.setTimeout.
     */
    public final void setCurrentIndex(int minutes) {
        labelView.setText(labelForValue(minutes));
    }

    @Override
    public String getInitialValue() {
        // Integer division drops any part of a minute: 90000 ms gives 1, and anything under 60000
        // gives 0, which shows the label for 0 or else falls back to the first label.
        long minutes = permissionsHandler.getUserAccessCodeInterval() / (60 * 1000);
        return labelForValue((int) minutes);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabled uses the app text colour for the value and light blue for the label; disabled
        // greys both.
        if (enabled) {
            valueView.setTextColor(AppUtils.getTextColor(getContext()));
            labelView.setTextColor(getContext().getColor(R.color.light_blue));
        } else {
            valueView.setTextColor(getContext().getColor(R.color.armour_gray));
            labelView.setTextColor(getContext().getColor(R.color.armour_gray));
        }
    }
}
