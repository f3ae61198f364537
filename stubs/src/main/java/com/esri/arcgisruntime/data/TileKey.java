// Stand-in for the ArcGIS Runtime SDK's TileKey: the level, row and column of a map tile.
package com.esri.arcgisruntime.data;

public final class TileKey {

  private TileKey() {
  }
}
