// Stand-in for the ArcGIS Runtime SDK's ViewpointChangedListener.
package com.esri.arcgisruntime.mapping.view;

public interface ViewpointChangedListener {

  void viewpointChanged(ViewpointChangedEvent viewpointChangedEvent);
}
