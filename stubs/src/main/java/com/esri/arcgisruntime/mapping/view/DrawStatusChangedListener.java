// Stand-in for the ArcGIS Runtime SDK's DrawStatusChangedListener.
package com.esri.arcgisruntime.mapping.view;

public interface DrawStatusChangedListener {

  void drawStatusChanged(DrawStatusChangedEvent drawStatusChangedEvent);
}
