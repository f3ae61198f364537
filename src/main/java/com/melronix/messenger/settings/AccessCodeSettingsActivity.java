/*
 * Lets the user turn the app access code on or off, change it, and choose its timeout interval.
 * Every read and write goes through the PermissionsHandler. After a change, updateAccessCodeViews
 * rebuilds the switch, button and interval state from the handler, so the views keep no copy of
 * their own. Each applied change sets RESULT_OK for the caller. restoreState builds the screen and
 * must assign every view field before its final updateAccessCodeViews call, which reads them.
 */
package com.melronix.messenger.settings;

import android.os.Bundle;
import android.widget.TextView;

import com.melronix.core.PermissionsHandler;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.dialogs.AccessCodeDialog;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.twandroid.Melronix;

import androidx.core.content.res.ResourcesCompat;

public class AccessCodeSettingsActivity extends BaseActivity {

    /**
     * Index into the interval entry labels; that label is shown whenever the access code is off.
     */
    public static final int DEFAULT_STATE = 0;
    public SettingsAccessCodeInterval accessCodeInterval;
    public AccessCodeDialog activeAccessCodeDialog;
    public PermissionsHandler permissionsHandler;
    public SettingsSwitchBase accessCodeSwitch;
    public TextView changeAccessCodeButton;

    /**
     * @{inheritDoc}
     */
    @Override
    public final void onSessionReady() {
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        setContentView(R.layout.activity_access_code_settings);
        permissionsHandler = Melronix.getInstance().getPermissionsHandler();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.access_code_settings));
        toolbar.setActionButtonVisible(false);
        toolbar.setOnBackListener(this::finish);
        setSupportActionBar(toolbar);

        accessCodeSwitch = findViewById(R.id.access_code_enabled);
        // Starts from the stored user setting. The final updateAccessCodeViews call forces it on
        // when the access code is enforced.
        accessCodeSwitch.setChecked(permissionsHandler.isUserAccessCodeEnabled());
        accessCodeSwitch.switchView.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {

                    // Handle only changes triggered by the user and ignore
                    // system-initiated ones.
                    if (buttonView.isPressed()) {
                        // Turning the code on is stored only after the dialog succeeds. Until then
                        // the switch shows checked while the handler still reports off.
                        if (isChecked) {
                            // if access code should be turned on, show dialog must be
                            // entered and confirmed
                            AccessCodeDialog accessCodeDialog2 = new AccessCodeDialog(this);
                            accessCodeDialog2.setOnResultListener(
                                    new AccessCodeDialog.OnAccessCodeDialog() {
                                        /**
                                         * {@inheritDoc}
                                         */
                                        @Override
                                        public void onSuccess() {
                                            // The setting is stored before the views refresh, so
                                            // updateAccessCodeViews sees the new state.
                                            permissionsHandler.setUserAccessCode(true);
                                            updateAccessCodeViews();
                                            setResult(RESULT_OK);
                                        }

                                        /**
                                         * {@inheritDoc}
                                         */
                                        @Override
                                        public void onFailure(boolean forced) {
                                            // The user's tap had already checked the switch, so it
                                            // is unchecked again and the setting stored as off.
                                            permissionsHandler.setUserAccessCode(false);
                                            accessCodeSwitch.setChecked(false);
                                            updateAccessCodeViews();
                                            setResult(RESULT_OK);
                                        }
                                    });
                            accessCodeDialog2.showConfirmationDialog();

                        } else {
                            // disable access code directly
                            permissionsHandler.setUserAccessCode(false);
                            // Turning the code off needs no dialog and is stored at once.
                            updateAccessCodeViews();
                            setResult(RESULT_OK);
                        }

                    }
                });

        changeAccessCodeButton = findViewById(R.id.change_access_code);
        changeAccessCodeButton.setOnClickListener(
                v -> {
                    // function call to check existing access code and change
                    // to new code
                    AccessCodeDialog accessCodeDialog = new AccessCodeDialog(this);
                    accessCodeDialog.setOnResultListener(
                            new AccessCodeDialog.OnAccessCodeDialog() {
                                /**
                                 * {@inheritDoc}
                                 */
                                @Override
                                public void onSuccess() {
                                    // A successful change only reports RESULT_OK; no stored
                                    // setting is written here.
                                    setResult(RESULT_OK);
                                }

                                /**
                                 * {@inheritDoc}
                                 */
                                @Override
                                public void onFailure(boolean forced) {
                                    // A forced failure closes the whole settings screen; an
                                    // unforced one leaves it open with nothing changed.
                                    if (forced) {
                                        AccessCodeSettingsActivity.this.finish();
                                    }
                                }
                            });
                    accessCodeDialog.showChangeDialog();
                });

        accessCodeInterval = findViewById(R.id.access_code_interval);
        accessCodeInterval.setOnClickListener(
                v -> {
                    // open the dialog to select the access code interval to be used from now on
                    final SettingsAccessCodeIntervalDialog dialog = new SettingsAccessCodeIntervalDialog();

                    dialog.setCallBack(
                            interval -> {
                                // The chosen interval is shown and stored as the timeout together, so
                                // the label matches what is saved.
                                accessCodeInterval.setCurrentIndex(interval);
                                // The same int picked in the dialog serves both as the label index
                                // and as the value passed to setTimeout.
                                permissionsHandler.setTimeout(interval);
                                setResult(RESULT_OK);
                            });

                    dialog.show(getSupportFragmentManager(), SettingsAccessCodeIntervalDialog.SETTINGS_ACCESS_CODE_INTERVAL_DIALOG_TAG);

                });

        updateAccessCodeViews();
    }

    /**
     * Update the state of the access code setting switch, button to change the access code and
     * interval based on what the current state is.
     */
    public final void updateAccessCodeViews() {

        // if access code is forced  disable access Code Switch, enable change access code
        // button, disable interval settings
        if (permissionsHandler.isAccessCodeForced()) {
            // Enforced access code: the switch is locked on, changing stays possible and the
            // interval is locked. The early return skips the colour, font and label updates below.
            accessCodeSwitch.setChecked(true);
            accessCodeSwitch.setEnabled(false);
            changeAccessCodeButton.setEnabled(true);
            accessCodeInterval.setEnabled(false);
            return;
        }

        // The change button is usable only while the user's own access code is on.
        changeAccessCodeButton.setEnabled(permissionsHandler.isUserAccessCodeEnabled());

        // set the correct color and font type for the changeAccessCodeButton button
        if (permissionsHandler.isUserAccessCodeEnabled()) {
            // Enabled uses light blue with the regular font; disabled uses gray with the medium
            // font.
            changeAccessCodeButton.setTextColor(getColor(R.color.light_blue));
            changeAccessCodeButton.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_regular));
        } else {
            changeAccessCodeButton.setTextColor(getColor(R.color.armour_gray));
            changeAccessCodeButton.setTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium));
        }

        // set correct states of the interval
        if (permissionsHandler.isUserAccessCodeEnabled()) {
            accessCodeInterval.setEnabled(true);
        } else {
            accessCodeInterval.setEnabled(false);
            // Only the visible label is reset to entry 0; the stored timeout is not changed here.
            accessCodeInterval.labelView.setText(accessCodeInterval.entryLabels.get(DEFAULT_STATE));
        }
    }
}
