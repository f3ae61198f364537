// Stand-in for the ArcGIS Runtime SDK's CoreElementAddedCallback: the native core reports an element added to
// a collection; the core that calls it can't be had here. The app's merged lambda classes implement it.
package com.esri.arcgisruntime.internal.jni;

public interface CoreElementAddedCallback {

  void onCoreElementAdded(long handle, CoreElement element);
}
