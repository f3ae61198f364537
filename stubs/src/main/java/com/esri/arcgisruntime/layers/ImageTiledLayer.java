// Stand-in for the ArcGIS Runtime SDK's ImageTiledLayer: a layer of image tiles. The runtime's native core and
// its renderer can't be had here.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.internal.concurrent.c;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

public abstract class ImageTiledLayer {

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void d(c future, CoreRequest request) {
  }

  /**
   * Work of the runtime's native core, run through the app's merged lambda classes; the stand-in has no core
   * to do it.
   */
  public static Object c(ImageTiledLayer layer, TileKey tileKey) {
    throw new UnsupportedOperationException("the ArcGIS runtime's native core is not available");
  }
}
