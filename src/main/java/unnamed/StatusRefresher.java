/*
 * Sends message 2 through the controller's handler while an update is in progress or the status is
 * visible.
 */
package unnamed;

public final class StatusRefresher {

    public StatusController controller;

    public final void refresh() {
        StatusController statusController = this.controller;
        // During an update, pendingStatus must be non-null.
        if (statusController.updateInProgress) {
            statusController.pendingStatus.getClass();
        } else if (!statusController.visible) {
            return;
        }
        statusController.statusHandler.sendMessage(2);
    }
}
