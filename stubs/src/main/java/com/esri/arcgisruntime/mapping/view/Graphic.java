// Stand-in for the ArcGIS Runtime SDK's Graphic: a geometry drawn with a symbol in a graphics overlay, above
// graphics of a lower z-index. The map runtime that draws it can't be had here.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

public final class Graphic {

  private Geometry mGeometry;
  private Symbol mSymbol;
  private int mZIndex;

  public Graphic(Geometry geometry, Symbol symbol) {
    mGeometry = geometry;
    mSymbol = symbol;
  }

  public void setGeometry(Geometry geometry) {
    mGeometry = geometry;
  }

  public void setSymbol(Symbol symbol) {
    mSymbol = symbol;
  }

  public int getZIndex() {
    return mZIndex;
  }

  public void setZIndex(int zIndex) {
    mZIndex = zIndex;
  }
}
