/*
 * Forwards core-element-added notifications to the static handler of one of three types, chosen by
 * the type code: 0 for OfflineMapSyncJob, 1 for OfflineMapSyncTask, and any other code for Popup.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementAddedCallback;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncTask;

public final class NativeEventDispatcher implements CoreElementAddedCallback {
    public final int type;
    /**
     * Must match the type code; a mismatched object makes the cast fail with ClassCastException.
     */
    public Object target;

    public NativeEventDispatcher(int type) {
        this.type = type;
        return;
    }

    @Override
    public final void onCoreElementAdded(long handle, CoreElement element) {
        switch (this.type) {
            case 0:
                OfflineMapSyncJob.handleCoreElementAdded(((OfflineMapSyncJob) this.target), handle, element);
                break;
            case 1:
                OfflineMapSyncTask.handleCoreElementAdded(((OfflineMapSyncTask) this.target), handle, element);
                break;
            default:
                Popup.handleCoreElementAdded(((Popup) this.target), handle, element);
                break;
        }
        return;
    }
}
