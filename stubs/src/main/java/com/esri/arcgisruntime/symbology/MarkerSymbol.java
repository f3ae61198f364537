// Stand-in for the ArcGIS Runtime SDK's MarkerSymbol: a symbol drawn at a point, shifted by an offset in
// density-independent pixels. The map runtime can't be had here.
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSymbol extends Symbol {

  private float mOffsetY;

  public void setOffsetY(float offsetY) {
    mOffsetY = offsetY;
  }
}
