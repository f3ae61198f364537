/*
 * Hands each received CoreVoiceGuidance, with the router field, to the static RouteTracker.d;
 * router must be set before the first callback.
 */
package unnamed;

import com.esri.arcgisruntime.internal.jni.CoreVoiceGuidance;
import com.esri.arcgisruntime.navigation.RouteTracker;

public final class RouteTrackerVoiceListener implements com.esri.arcgisruntime.internal.jni.e3 {
   public RouteTracker router;

   @Override
   public final void a(CoreVoiceGuidance coreVoiceGuidance) {
      RouteTracker.d(this.router, coreVoiceGuidance);
   }
}
