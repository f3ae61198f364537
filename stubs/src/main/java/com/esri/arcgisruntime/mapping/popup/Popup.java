// Stand-in for the ArcGIS Runtime SDK's Popup: the fields and media shown for a feature. The runtime's native
// core can't be had here.
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreElement;

public final class Popup {

  private Popup() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void handleCoreElementAdded(Popup popup, long handle, CoreElement element) {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void b(Popup popup, long handle, CoreElement element) {
  }
}
