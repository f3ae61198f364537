/*
 * Wraps a single PermissionsHandler notification as a Runnable. The kind given to the constructor
 * picks which static notify method run calls. The handler is read from the field when run
 * executes, not at construction, so it can be assigned or replaced at any point before then.
 */
package unnamed;

import com.melronix.core.PermissionsHandler;

public final class PermissionsRunnable implements Runnable {
    /**
     * Assigned after construction; run passes whatever this field holds at that moment to the
     * selected notify method.
     */
    public PermissionsHandler permissionsHandler;
    public final int kind;

    public PermissionsRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PermissionsHandler permissionsHandler = this.permissionsHandler;
        // Kinds 0 through 8 each call a different notify method; every other value, such as 9 or
        // -1, falls through to notifyForceSyncListener.
        switch (kind) {
            case 0:
                PermissionsHandler.notifyPermissionsAndSettingsUpdatedListeners(permissionsHandler);
                return;
            case 1:
                PermissionsHandler.notifyAccessCodeRequiredListeners(permissionsHandler);
                return;
            case 2:
                PermissionsHandler.notifyPermissionLoadedCallbacks(permissionsHandler);
                return;
            case 3:
                PermissionsHandler.notifyColorChangeListeners(permissionsHandler);
                return;
            case 4:
                PermissionsHandler.notifyPermissionsAndSettingsWillUpdateListeners(permissionsHandler);
                return;
            case 5:
                PermissionsHandler.notifyRetentionPolicyStartListeners(permissionsHandler);
                return;
            case 6:
                PermissionsHandler.notifyPermissionLoadErrorCallbacks(permissionsHandler);
                return;
            case 7:
                PermissionsHandler.notifyUpdateFailedListeners(permissionsHandler);
                return;
            case 8:
                PermissionsHandler.notifyAccessCodeSetListeners(permissionsHandler);
                return;
            default:
                PermissionsHandler.notifyForceSyncListener(permissionsHandler);
                return;
        }
    }
}
