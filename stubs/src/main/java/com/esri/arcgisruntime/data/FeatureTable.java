// Stand-in for the ArcGIS Runtime SDK's FeatureTable: a table of geographic features. The runtime's native
// core can't be had here.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.concurrent.b;

public abstract class FeatureTable {

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void a(FeatureTable table) {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void i(b task, Iterable features) {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void k(b task, Iterable features) {
  }
}
