// Stand-in for the ArcGIS Runtime SDK's RouteTracker: follows a device along a route, with voice guidance. The
// runtime's native core can't be had here.
package com.esri.arcgisruntime.navigation;

import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CoreTrackingStatus;
import com.esri.arcgisruntime.internal.jni.CoreVoiceGuidance;

public final class RouteTracker {

  private RouteTracker() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void c(RouteTracker tracker, CoreTrackingStatus trackingStatus) {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void d(RouteTracker tracker, CoreVoiceGuidance voiceGuidance) {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void e(RouteTracker tracker, CoreElementReference reference) {
  }
}
