// Stand-in for the ArcGIS Runtime SDK's ArcGISMap: a map made from a portal item's URL. The runtime that
// fetches and draws its layers can't be had here (see GeoModel).
package com.esri.arcgisruntime.mapping;

public final class ArcGISMap extends GeoModel {

  private final String mUri;

  public ArcGISMap(String uri) {
    mUri = uri;
  }
}
