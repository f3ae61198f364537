// Stand-in for an ArcGIS Runtime SDK map view controller (obfuscated name w): the runtime's native renderer
// can't be had here.
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.Point;

public final class w {

  private w() {
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Point y(w controller, double[] coordinates, double x, double y, boolean wrapAround) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }
}
