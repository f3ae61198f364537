/*
 * Implements C4 by passing each CoreElementReference, together with the held RouteTracker, to the
 * static RouteTracker.e.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.C4;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.navigation.RouteTracker;

public final class RouteTrackerHolder implements C4 {
    public RouteTracker tracker;

    @Override
    public final void a(CoreElementReference reference) {
        RouteTracker.e(this.tracker, reference);
    }
}
