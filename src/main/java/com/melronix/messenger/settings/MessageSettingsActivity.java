/*
 * Builds the message settings screen: each switch is seeded from DataStore or the user data and
 * writes changes straight back through a listener, while flags from Melronix.permissions() decide
 * whether a switch works, is greyed out, or is hidden. The two sound pickers and the SOS group
 * picker are custom views that handle their own clicks. The activity keeps references to them so
 * it can release their SoundPools in onHostDestroy and pass an emergency broadcast group to the
 * SOS picker. That group is looked up once on a disk-IO thread at startup and again whenever
 * onRestrictionsReceived delivers new restrictions.
 */
package com.melronix.messenger.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.melronix.core.IAppExecutors;
import com.melronix.core.UsersHandler;
import com.melronix.core.data.DataStore;
import com.melronix.core.entities.IGroup;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.events.DbChangeEvent;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.SettingsSwitchBase;
import com.melronix.messenger.uicomponents.Toolbar;
import com.melronix.twandroid.Melronix;

import org.greenrobot.eventbus.EventBus;

import com.melronix.messenger.uicomponents.dialog.DialogType;
import unnamed.DialogHelper;
import unnamed.RestrictionsUpdate;
import unnamed.PermissionResultListener;
import unnamed.RestrictionsObserver;

public class MessageSettingsActivity extends BaseActivity implements PermissionResultListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created and registered in restoreState; null until then.
     */
    public RestrictionsObserver lifecycleHelper = null;
    public SettingsNotificationSound notificationSound;
    public SettingsAlertNotificationSound alertNotificationSound;
    public SettingsSosGroup sosGroup;

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        setContentView(R.layout.activity_message_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setToolbarTitle(getString(R.string.message_settings));

        toolbar.setActionButtonVisible(false);
        toolbar.setOnBackListener(() -> MessageSettingsActivity.this.finish());
        setSupportActionBar(toolbar);

        final DataStore dataStore = Melronix.getDataStore();
        IPermissions permissions = Melronix.permissions();

        SettingsSwitchBase sounds = findViewById(R.id.sounds);
        sounds.setChecked(dataStore.getSettingSound());
        sounds.setOnCheckedChangedListener(value -> dataStore.setSettingSound(value));

        SettingsSwitchBase vibration = findViewById(R.id.vibration);
        vibration.setChecked(dataStore.getSettingVibration());
        vibration.setOnCheckedChangedListener(value -> dataStore.setSettingVibration(value));

        SettingsSwitchBase autosaveMedia = findViewById(R.id.autosave_media);
        // When the permission is off, the switch is shown unchecked and disabled with no listener,
        // so the stored setting is left untouched rather than overwritten with false.
        if (permissions.getAllowAutoSaveMedia()) {
            autosaveMedia.setChecked(dataStore.getSettingAutoSaveMedia());
            autosaveMedia.setOnCheckedChangedListener(dataStore::setSettingAutoSaveMedia);
        } else {
            autosaveMedia.setChecked(false);
            autosaveMedia.setEnabled(false);
        }

        SettingsSwitchBase notificationTextPreview = findViewById(R.id.notification_text_preview);
        // Same pattern as autosave: a denied permission shows false but never writes it to
        // DataStore.
        if (permissions.getAllowNotificationPreview()) {
            notificationTextPreview.setChecked(dataStore.getNotificationTextPreviewEnabled());
            notificationTextPreview.setOnCheckedChangedListener(dataStore::setNotificationTextPreviewEnabled);
        } else {
            notificationTextPreview.setChecked(false);
            notificationTextPreview.setEnabled(false);
        }

        SettingsSwitchBase sendReadReceipt = findViewById(R.id.send_read_receipt);
        if (permissions.getAllowDisableReadReceipts()) {
            sendReadReceipt.setChecked(dataStore.getUserData().getSendReadReceipts());
            // The user data is read fresh from dataStore on every toggle, and the result of
            // setSendReadReceipts is what storeUserData persists.
            sendReadReceipt.setOnCheckedChangedListener((newState) -> {
                dataStore.storeUserData(dataStore.getUserData().setSendReadReceipts(newState));
            });
        } else {
            // Unlike the two switches above, a denied read-receipt permission hides the row
            // entirely, together with the border7 view.
            sendReadReceipt.setVisibility(View.GONE);
            findViewById(R.id.border7).setVisibility(View.GONE);
        }

        notificationSound = findViewById(R.id.notification_sound);
        // The picker views do their own click handling; the activity only forwards the click to
        // the view's onClick.
        notificationSound.setOnClickListener(view -> notificationSound.onClick(view));

        alertNotificationSound = findViewById(R.id.alert_notification_sound);
        alertNotificationSound.setOnClickListener((view) ->
                alertNotificationSound.onClick(view));

        sosGroup = findViewById(R.id.sos_group);
        sosGroup.setOnClickListener(view -> sosGroup.onClick(view));

        Group eMergencyBroadcast = findViewById(R.id.sos_group_view);
        // Only the group view is hidden; sosGroup is still bound above and can still receive a
        // group below.
        if (!permissions.enableSOSButton()) {
            eMergencyBroadcast.setVisibility(View.GONE);
        }

        TextView syncMessages = findViewById(R.id.sync_messages);
        syncMessages.setOnClickListener(view -> showResynchronizationDialog());

        IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
        lifecycleHelper = RestrictionsObserver.create(this);
        lifecycleHelper.register(this);

        // The group lookup runs on the disk-IO executor and only the view update is posted back to
        // the main thread; if no group is found, nothing is posted and the field is left as it is.
        appExecutors.diskIO().execute(() -> {
            IGroup alertGroup = Melronix.getInstance().getUsersHandler()
                    .getGroup(Melronix.permissions().getEmergencyBroadcastGroupId());
            if (alertGroup != null) {
                appExecutors.mainThread().execute(() -> sosGroup.setEMMSosGroup(alertGroup));
            }
        });
        // onHostDestroy dereferences notificationSound and alertNotificationSound, which are
        // assigned earlier in this method.
        addLifecycleListener(this);
    }

    /**
     * Dialog to confirm resynchronization of all messages.
     */
    private void showResynchronizationDialog() {
        DialogHelper.showDialog(MessageSettingsActivity.this,
                DialogType.CONFIRM,
                R.string.messages_sync_message, R.string.messages_sync_message_text,
                R.string.resync,
                (dialog, which) -> {
                    // Confirming posts a DbChangeEvent of type MESSAGE_RESYNC_DIALOG with a null
                    // payload on the default EventBus; this screen does nothing more than dismiss
                    // the dialog afterwards.
                    EventBus.getDefault()
                            .post(new DbChangeEvent(DbChangeEvent.DbType.MESSAGE_RESYNC_DIALOG, null));
                    dialog.dismiss();
                }, R.string.cancel, (dialogInterface, i) -> dialogInterface.cancel()
        );
    }

    @Override
    public final void onSessionReady() {}

    @Override
    public final void onSessionExpired() {}

    @Override
    public final void onHostStart() {}

    @Override
    public final void onRestrictionsReceived(RestrictionsUpdate data) {
        super.onRestrictionsReceived(data);
        // Each missing piece (no update, no group id, or an id the UsersHandler does not know)
        // returns early without calling setEMMSosGroup, so a cleared id never re-enables a field
        // that an earlier update disabled.
        if (data == null) return;
        String newGroupId = data.permissions.getEmergencyBroadcastGroupId();
        if (newGroupId == null) return;
        UsersHandler usersHandler = Melronix.getInstance().getUsersHandler();
        IGroup group = usersHandler.getGroup(newGroupId);
        if (group == null) return;
        sosGroup.setEMMSosGroup(group);
    }

    @Override
    public final void onHostDestroy() {
        // Both pools are built in the views' initialize; releasing them here frees their loaded
        // samples.
        notificationSound.soundPool.release();
        alertNotificationSound.soundPool.release();
    }

    @Override
    public final void onHostResume() {}

    @Override
    public final void onHostPause() {}
}
