// Stand-in for the ArcGIS Runtime SDK's CoreServiceGeodatabase: a peer of a native core object, which can't be
// had here; the app's merged lambda classes only pass it to the API wrapper's factory.
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceGeodatabase implements B1 {
}
