// Stand-in for the ArcGIS Runtime SDK's DrawStatusChangedEvent: a geo view has drawn.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public final class DrawStatusChangedEvent extends EventObject {

  public DrawStatusChangedEvent(GeoView source) {
    super(source);
  }
}
