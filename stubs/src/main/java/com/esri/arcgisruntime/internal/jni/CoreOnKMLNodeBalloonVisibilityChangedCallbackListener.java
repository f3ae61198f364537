// Stand-in for the ArcGIS Runtime SDK's CoreOnKMLNodeBalloonVisibilityChangedCallbackListener: the native core
// reports a KML balloon shown or hidden; the core that calls it can't be had here.
package com.esri.arcgisruntime.internal.jni;

public interface CoreOnKMLNodeBalloonVisibilityChangedCallbackListener {

  void a(CoreKMLNode node, boolean visible);
}
