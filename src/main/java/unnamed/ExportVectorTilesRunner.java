/*
 * Callback that dispatches on kind: kind 0 hands the resource to a static ExportVectorTilesJob
 * hook, and any other kind hands it to a static ExportVectorTilesTask hook.
 */
package unnamed;

import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesTask;

public final class ExportVectorTilesRunner implements com.esri.arcgisruntime.internal.jni.v0 {
    public final int kind;
    /**
     * Must be assigned before a() runs, and must be an instance of the class that kind selects, or
     * the cast fails.
     */
    public RemoteResource resource;

    public ExportVectorTilesRunner(int kind) {
        this.kind = kind;
    }

    @Override  // com.esri.arcgisruntime.internal.jni.v0
    public final void a() {
        switch(this.kind) {
            case 0: {
                ExportVectorTilesJob.f(((ExportVectorTilesJob)this.resource));
                return;
            }
            default: {
                ExportVectorTilesTask.b(((ExportVectorTilesTask)this.resource));
            }
        }
    }
}
