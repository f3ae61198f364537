// Stand-in for the ArcGIS Runtime SDK's PortalGroupContentSearchParameters: a query for a portal group's
// items. The runtime's portal services can't be had here.
package com.esri.arcgisruntime.portal;

public final class PortalGroupContentSearchParameters {

  private PortalGroupContentSearchParameters() {
  }
}
