/*
 * Handles the backend's answer to one permissions request and reports the outcome to the message
 * queue. Success work moves to the disk executor: it stores the new permissions and settings,
 * re-merges the EMM values, applies retention, fires the update, access code and loaded
 * notifications, marks the command as succeeded, and may then ask for a forced sync. Failure work
 * runs on the main thread: it clears the loading flag, keeps the reason on the command and tells
 * the queue whether to retry.
 */
package com.melronix.core;

import android.graphics.Color;

import com.melronix.core.backend.IBackend;
import com.melronix.core.entities.IAppSettings;
import com.melronix.core.entities.IPermissions;
import com.melronix.core.msgqueue.ICommand;
import com.melronix.core.utils.Logger;

import java.util.Date;

class PermissionsRequestCallback implements IBackend.IGetPermissionsCallback {
    final PermissionsRequestCommand command;
    final ICommand.ICommandExecutionCallback queueCallback;

    public PermissionsRequestCallback(PermissionsRequestCommand command, ICommand.ICommandExecutionCallback queueCallback) {
        this.queueCallback = queueCallback;
        this.command = command;
    }

    private void handlePermissionsFailure(final IBackend.GenericNetFailureReason reason, final ICommand.ICommandExecutionCallback queueCallback) {
        // Clearing the flag lets a later loadPermissionsAndSettings queue a new request. Only
        // NETWORK_ERROR is retried; any other reason is final.
        PermissionsHandler.getLoadingFlag(command.handler).set(false);
        command.failureReason = reason;
        if (reason == IBackend.GenericNetFailureReason.NETWORK_ERROR) {
            // retry this command later
            queueCallback.commandDidFail(command.thisCommand, ICommand.RetryPolicy.SHOULD_RETRY);
        } else {
            queueCallback.commandDidFail(command.thisCommand, ICommand.RetryPolicy.DONT_RETRY);
        }
    }

    private void handlePermissionsSuccess(IAppSettings settings, IPermissions permissions, ICommand.ICommandExecutionCallback queueCallback) {
        PermissionsHandler.setLastCheckFailed(command.handler, false);
        PermissionsHandler.setLastCheck(command.handler, new Date());
        // Compares the settings held before this update with the new ones, so it has to run before
        // the new settings are stored below.
        if (PermissionsHandler.getAppSettingsStorage(command.handler).get() != null && settings != null) {
            String colorString = settings.getAppColor();

            // Just check for color format
            try {
                Color.parseColor(colorString);
            } catch (Exception ex) {
                Logger.warn(PermissionsHandler.getTag(), "Invalid app color %s", String.valueOf(ex.getMessage()));
                // Example: a color that parseColor rejects is replaced here, so if a non-empty
                // color was stored before, the color change listeners fire.
                colorString = "";
            }

            // an unparsable color is compared as an empty string
            String value = (!"".equals(colorString)) ? colorString.toUpperCase() : colorString;

            String previous = PermissionsHandler.getAppSettingsStorage(command.handler).get().getAppColor();
            if (previous != null && !previous.equalsIgnoreCase(value)) {
                PermissionsHandler.dispatchColorChange(command.handler);
            }
        }
        // The old retention period is read before storing, so a change can be detected at the end.
        IAppSettings previousAppSettings = PermissionsHandler.getDataStore(command.handler).getAppSettings();
        Long newGroupRetentionPeriod = null;
        Long previousGroupRetentionPeriod = null;
        if(previousAppSettings != null) {
            previousGroupRetentionPeriod = previousAppSettings.getMessagesRetentionPeriod();
        }
        if (settings != null) {
            newGroupRetentionPeriod = settings.getMessagesRetentionPeriod();
        }

        PermissionsHandler.getDataStore(command.handler).storePermissions(permissions);
        PermissionsHandler.getDataStore(command.handler).storeAppSettings(settings);

        // Re-reads the permissions from the data store after storing, then merges in the current
        // EMM values, so getPermissions reflects this load.
        PermissionsHandler.setStoredPermissions(command.handler, PermissionsHandler.getDataStore(command.handler).getPermissions());
        PermissionsHandler.setMergedPermissions(command.handler, PermissionsHandler.mergeEmmPermissionsOf(command.handler,
                PermissionsHandler.getStoredPermissions(command.handler),
                PermissionsHandler.getEmmPermissions(command.handler)));
        PermissionsHandler.applyRetentionPolicyOf(command.handler, PermissionsHandler.getAppSettingsStorage(command.handler).get());

        PermissionsHandler.dispatchPermissionsAndSettingsUpdated(command.handler);

        // When the settings do not require a PIN and the user has not enabled the access code, the
        // stored code is cleared before the access code check runs.
        if (!PermissionsHandler.getAppSettingsStorage(command.handler).get().getRequirePin() && !PermissionsHandler.getDataStore(command.handler).isAccessCodeEnabled()) {
            PermissionsHandler.dispatchResetAccessCode(command.handler);
        }

        PermissionsHandler.dispatchAccessCodeShouldBeRequired(command.handler);

        // Cleared after the access code check and before the loaded callbacks run, so those
        // callbacks can start another load.
        PermissionsHandler.getLoadingFlag(command.handler).set(false);
        PermissionsHandler.dispatchPermissionLoaded(command.handler);

        queueCallback.commandSucceeded(command.thisCommand);

        // Decided last, from the periods read before storing: 30 days before and 7 now triggers a
        // sync, and no period stored before never does.
        if(PermissionsHandler.checkForceSyncRequired(command.handler, previousGroupRetentionPeriod, newGroupRetentionPeriod)){
            command.handler.notifyForceSync();
        }
    }

    @Override
    public void getPermissionsDidFail(final IBackend.GenericNetFailureReason reason) {
        final ICommand.ICommandExecutionCallback queueCallback = this.queueCallback;

        PermissionsHandler.getAppExecutors(command.handler).mainThread().execute(() -> handlePermissionsFailure(reason, queueCallback));
    }

    @Override
    public void getPermissionsDidSucceed(final IPermissions permissions, final IAppSettings settings) {
        final ICommand.ICommandExecutionCallback queueCallback = this.queueCallback;

        PermissionsHandler.getAppExecutors(command.handler).diskIO().execute(() -> handlePermissionsSuccess(settings, permissions, queueCallback));
    }
}
