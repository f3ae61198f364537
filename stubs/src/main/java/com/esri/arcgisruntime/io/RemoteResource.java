// Stand-in for the ArcGIS Runtime SDK's RemoteResource: something the runtime fetches from a service. The
// runtime's native core and its services can't be had here.
package com.esri.arcgisruntime.io;

public interface RemoteResource {
}
