/*
 * Forwards every CoreTrackingStatus received through a to the static RouteTracker.c, together with
 * the routeTracker stored in this listener.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.CoreTrackingStatus;
import com.esri.arcgisruntime.navigation.RouteTracker;

public final class RouteTrackerListener implements com.esri.arcgisruntime.internal.jni.h5 {
    public RouteTracker routeTracker;

    @Override
    public final void a(CoreTrackingStatus coreTrackingStatus) {
        RouteTracker.c(this.routeTracker, coreTrackingStatus);
    }
}
