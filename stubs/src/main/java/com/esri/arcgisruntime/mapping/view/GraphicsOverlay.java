// Stand-in for the ArcGIS Runtime SDK's GraphicsOverlay: the graphics a map view draws over its map. The map
// runtime that draws them can't be had here.
package com.esri.arcgisruntime.mapping.view;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GraphicsOverlay {

  public enum RenderingMode {
    DYNAMIC
  }

  private final List<Graphic> mGraphics = new CopyOnWriteArrayList<>();

  public List<Graphic> getGraphics() {
    return mGraphics;
  }

  public RenderingMode getRenderingMode() {
    return RenderingMode.DYNAMIC;
  }
}
