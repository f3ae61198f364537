/*
 * Queued UI work for one node id. When executed, it either applies an update through the target's
 * UI manager or, for any action other than 0, updates the node's extra data.
 */
package unnamed;

import com.facebook.react.bridge.UiThreadUtil;

public final class UiUpdateTask extends BaseItem {
    public final UiTarget target;
    public final int action;
    public final Object payload;

    public UiUpdateTask(UiTarget target, int id, Object payload, int action) {
        super(id);
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        switch (this.action) {
            case 0:
                this.target.manager.applyUpdate(super.id, (UiUpdate) this.payload);
                return;
            default:
                UiManager uiManager = this.target.manager;
                ExtraUpdateData extraData = (ExtraUpdateData) this.payload;
                // Locks the manager and asserts the UI thread, which throws when called from any
                // other thread. The payload must match the action's type, or the cast fails.
                synchronized (uiManager) {
                    UiThreadUtil.assertOnUiThread();
                    uiManager.getNode(super.id).updateExtraData(uiManager.getNodeTag(super.id), extraData);
                }
        }
    }
}
