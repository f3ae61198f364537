package com.melronix.messenger.settings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melronix.messenger.R;

/**
 * Picker dialog of AccessCodeSettingsActivity for how often the access code is asked for: lists the
 * pin_require_every entries and hands the chosen entry's value (minutes, from
 * pin_require_every_values) to the callback.
 */
public class SettingsAccessCodeIntervalDialog extends DialogFragment {
    public static final String SETTINGS_ACCESS_CODE_INTERVAL_DIALOG_TAG = "settings_access_code_interval_dialog";

    /** Told the chosen interval in minutes. */
    public interface IntervalCallback {
        void onIntervalSelected(int interval);
    }

    public IntervalCallback callBack;

    public void setCallBack(IntervalCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] entries = getResources().getStringArray(R.array.pin_require_every_entries);
        int[] values = getResources().getIntArray(R.array.pin_require_every_values);
        return new AlertDialog.Builder(requireContext())
                .setItems(entries, (dialog, which) -> callBack.onIntervalSelected(values[which]))
                .create();
    }
}
