/*
 * Connects a SyncBinding to PlayerHolder objects: invoke syncs a holder with the binding's
 * content, and attachHandler attaches one to the binding's parent.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentSyncHandler implements Attachable, ActionInvoker2 {
    public SyncBinding binding;

    @Override // unnamed.ActionInvoker2
    public void invoke(Object obj) {
        SyncBinding binding = this.binding;
        ((PlayerHolder) obj).sync(binding.content);
    }

    @Override // unnamed.Attachable
    public void attachHandler(Object obj, Attachment attachment) {
        SyncBinding tempSync = this.binding.parent;
        PlayerHolder child = (PlayerHolder) obj;
        IndexSet indexSet = new IndexSet();
        indexSet.bits = attachment;
        // Keeps the write of bits ordered before later stores, so whoever gets indexSet through
        // attach sees it filled.
        VarHandle.storeStoreFence();
        child.attach(tempSync, indexSet);
    }
}
