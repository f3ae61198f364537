// Stand-in for the ArcGIS Runtime SDK's LoadStatus: the load states of a loadable resource that the stand-ins
// pass through.
package com.esri.arcgisruntime.loadable;

public enum LoadStatus {
  NOT_LOADED,
  LOADING,
  LOADED
}
