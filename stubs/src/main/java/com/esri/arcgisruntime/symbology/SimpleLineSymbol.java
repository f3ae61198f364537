// Stand-in for the ArcGIS Runtime SDK's SimpleLineSymbol: a line of one style, colour (ARGB) and width. The
// map runtime can't be had here.
package com.esri.arcgisruntime.symbology;

public final class SimpleLineSymbol extends Symbol {

  public enum Style {
    SOLID
  }

  private final Style mStyle;
  private final int mColor;
  private final float mWidth;

  public SimpleLineSymbol(Style style, int color, float width) {
    mStyle = style;
    mColor = color;
    mWidth = width;
  }
}
