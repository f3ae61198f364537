// Stand-in for the ArcGIS Runtime SDK's SimpleFillSymbol: a polygon fill of one style and colour (ARGB) with
// an outline. The map runtime can't be had here.
package com.esri.arcgisruntime.symbology;

public final class SimpleFillSymbol extends Symbol {

  public enum Style {
    SOLID
  }

  private final Style mStyle;
  private final int mColor;
  private final SimpleLineSymbol mOutline;

  public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
    mStyle = style;
    mColor = color;
    mOutline = outline;
  }
}
