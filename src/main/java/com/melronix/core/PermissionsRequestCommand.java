/*
 * Queue command that asks the backend for permissions on the network executor, with a new callback
 * for each attempt. When the queue gives up on it, the command marks the check as failed, notifies
 * listeners and applies retention from the settings already stored.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;
import com.melronix.core.msgqueue.ICommand;

class PermissionsRequestCommand implements ICommand {
    final PermissionsHandler handler;
    final ICommand thisCommand;
    IBackend.GenericNetFailureReason failureReason;

    public PermissionsRequestCommand(PermissionsHandler handler) {
        this.handler = handler;
        this.thisCommand = this;
        this.failureReason = null;
    }

    private void requestPermissions(final ICommand.ICommandExecutionCallback queueCallback) {
        PermissionsHandler.getBackend(handler).getPermissions(new PermissionsRequestCallback(this, queueCallback));
    }

    @Override
    public void didFail() {
        PermissionsHandler.getLoadingFlag(handler).set(false);
        // Marking the check as failed lets shouldGetPermissions allow a retry at once; retention
        // still runs from the stored settings.
        PermissionsHandler.setLastCheckFailed(handler, true);
        PermissionsHandler.dispatchPermissionsAndSettingsUpdateFailed(handler);
        PermissionsHandler.dispatchPermissionLoadError(handler);
        PermissionsHandler.applyRetentionPolicyOf(handler, PermissionsHandler.getAppSettingsStorage(handler).get());
    }

    @Override
    public void execute(final ICommand.ICommandExecutionCallback queueCallback) {
        PermissionsHandler.getAppExecutors(handler).networkIO().execute(() -> requestPermissions(queueCallback));
    }

    @Override
    public void willStart() {
        PermissionsHandler.dispatchPermissionsAndSettingsWillUpdate(handler);
    }
}
