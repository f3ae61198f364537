// Stand-in for the ArcGIS Runtime SDK's LoadStatusChangedListener.
package com.esri.arcgisruntime.loadable;

public interface LoadStatusChangedListener {

  void loadStatusChanged(LoadStatusChangedEvent loadStatusChangedEvent);
}
