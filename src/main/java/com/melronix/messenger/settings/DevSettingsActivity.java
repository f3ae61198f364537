/*
 * Developer settings screen for turning logging on or off, sending or copying logs, hiding the
 * developer options and erasing account data. restoreState wires each control to the
 * DevSettingsStore preferences. The log switch's listener holds the store and both log buttons.
 * Erasing data logs out, clears the task and restarts at the loading screen.
 */
package com.melronix.messenger.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.splash_screen.LoadingActivity;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.twandroid.Melronix;

import unnamed.DevSettingsStore;
import unnamed.LogsSwitchListener;

public class DevSettingsActivity extends BaseActivity {

  public static final int DEFAULT_VALUE = 0;

  /** @{inheritDoc} */
  @Override
  public final void onSessionReady() {
  }

  /** @{inheritDoc} */
  @Override
  public final void restoreState(Bundle savedInstanceState) {
    setContentView(R.layout.activity_dev_settings);
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setToolbarTitle(getString(R.string.developer_settings));
    toolbar.setActionButtonVisible(false);
    toolbar.setOnBackListener(this::finish);

    setSupportActionBar(toolbar);

    DevSettingsStore devSettingsStore = DevSettingsStore.from(this);

    SettingsSwitchBase logsEnabledSwitchView = findViewById(R.id.logs_enabled);
    TextView sendLogsButton = findViewById(R.id.send_logs);
    TextView copyLogButton = findViewById(R.id.copy_logs);
    TextView disableDevModeButton = findViewById(R.id.disable_dev_settings);
    TextView eraseAllDataButton = findViewById(R.id.erase_all_data);
    View container = findViewById(R.id.container);


    // The switch listener is given the activity, the store and both log buttons, and holds them
    // for later toggles.
    LogsSwitchListener logsSwitchListener = new LogsSwitchListener();
    logsSwitchListener.activity = this;
    logsSwitchListener.store = devSettingsStore;
    logsSwitchListener.sendLogsButton = sendLogsButton;
    logsSwitchListener.copyLogsButton = copyLogButton;
    logsEnabledSwitchView.setOnCheckedChangedListener(logsSwitchListener);

    SharedPreferences preferences = devSettingsStore.preferences;
    // On only when developer settings and logs are both enabled; for example, DEV_SETTINGS_ENABLED
    // true with LOGS_ENABLED false leaves the switch off.
    boolean logsEnabled =
        preferences.getBoolean("DEV_SETTINGS_ENABLED", false)
            && preferences.getBoolean("LOGS_ENABLED", false);
    logsEnabledSwitchView.setChecked(logsEnabled);

    sendLogsButton.setOnClickListener(
            v -> EmailLogIntentFactory.emailDevLogsAndAppData(this));

    copyLogButton.setOnClickListener(
        v -> {
          // All logs are read as one string and replace the clipboard's primary clip under the
          // label "logs"; the snackbar is anchored to the container view.
          String logs = LogCopyDataSource.getAllLogsAsString();
          ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

          ClipData clip = ClipData.newPlainText("logs", logs);
          clipboard.setPrimaryClip(clip);

          Snackbar
              .make(container, R.string.log_copy_to_clipboard, Snackbar.LENGTH_LONG)
              .show();
    });

    // The later setMessage and button calls replace the earlier ones.
    eraseAllDataButton.setOnClickListener(
            v ->
                new AlertDialog.Builder(DevSettingsActivity.this)
                    .setTitle(getString(R.string.log_out))
                    .setMessage(getString(R.string.log_out_message))
                    .setPositiveButton(
                        R.string.log_out,
                        (dialog, which) ->
                            Melronix.getInstance()
                                .logoutCurrentAccountAndDeleteData(this, false))
                    .setNegativeButton(R.string.cancel, null)
                    .setMessage(getString(R.string.log_out_message))
                    .setPositiveButton(
                        R.string.log_out,
                        (dialog, which) -> {
                            // The second positive button is the one that takes effect, so logout
                            // is followed by clearing the task and restarting.
                            Melronix.getInstance().logoutCurrentAccountAndDeleteData(this, false);
                            // as after every logout, the app starts over from the loading screen
                            finishAffinity();
                            startActivity(new Intent(this, LoadingActivity.class));
                        })
                    .setNegativeButton(R.string.cancel, null)
                    .show());

    disableDevModeButton.setOnClickListener(
        v -> {
          // Clears dev mode visibility in the store and returns to the previous screen;
          // SettingsFragment re-checks its developer group in onResume.
          devSettingsStore.disableDevModeSettingsVisibility();
          finish();
        });
  }
}
