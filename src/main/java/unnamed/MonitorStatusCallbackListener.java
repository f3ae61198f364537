/*
 * Relays each status passed to a into GeotriggerMonitor.d together with the stored monitor, which
 * must be assigned before the first callback arrives.
 */
package unnamed;

import com.esri.arcgisruntime.geotriggers.GeotriggerMonitor;

public final class MonitorStatusCallbackListener implements com.esri.arcgisruntime.internal.jni.k1 {
  public GeotriggerMonitor geotriggerMonitor;

  @Override
  public final void a(com.esri.arcgisruntime.internal.jni.j1 status) {
    GeotriggerMonitor.d(this.geotriggerMonitor, status);
  }
}
