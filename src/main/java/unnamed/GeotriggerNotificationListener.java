/*
 * Passes each notification info it receives, with the monitor field, to the static
 * GeotriggerMonitor.e; monitor must be set before the first call.
 */
package unnamed;

import com.esri.arcgisruntime.geotriggers.GeotriggerMonitor;
import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;

public final class GeotriggerNotificationListener implements com.esri.arcgisruntime.internal.jni.g3 {
   public GeotriggerMonitor monitor;

   @Override
   public final void a(CoreGeotriggerNotificationInfo coreGeotriggerNotificationInfo) {
      GeotriggerMonitor.e(this.monitor, coreGeotriggerNotificationInfo);
   }
}
