/*
 * A feature layer divided into subtype sublayers, created either from a feature table or from an
 * item plus a layer id. Sublayers can be looked up by subtype code or by name, or fetched together
 * as a CoreVector. Single results are wrapped through CoreSubtypeSublayer.fromHandle, which maps
 * handle 0 to null.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeFeatureLayer extends CoreFeatureLayer {

  private static native long nativeCreateWithFeatureTable(long featureTable);

  private static native long nativeCreateWithItem(long item, long layerId);

  public CoreSubtypeFeatureLayer(CoreArcGISFeatureTable featureTable) {
    handle = nativeCreateWithFeatureTable((featureTable != null) ? featureTable.getHandle() : 0);
  }

  private static native long nativeGetSublayerWithSubtypeCode(long arg, long subtypeCode);

  public CoreSubtypeSublayer getSublayer(CoreElement subtypeCode) {
    // A null subtypeCode is sent as handle 0 rather than throwing.
    return CoreSubtypeSublayer.fromHandle(nativeGetSublayerWithSubtypeCode(getHandle(), (subtypeCode != null) ? subtypeCode.getHandle() : 0));
  }

  private static native long nativeGetSublayerWithSubtypeName(long arg, String name);

  private static native long nativeGetSubtypeSublayers(long arg);

  public CoreVector getSubtypeSublayers() {
    return CoreVector.fromHandle(nativeGetSubtypeSublayers(getHandle()));
  }

  public CoreSubtypeSublayer getSublayerByName(String name) {
    return CoreSubtypeSublayer.fromHandle(nativeGetSublayerWithSubtypeName(getHandle(), name));
  }

  /**
   * Private, so only fromHandle uses it. If the inherited constructor leaves a nonzero handle,
   * fromHandle destroys it through CoreLayer.nativeDestroy before adopting the given handle.
   */
  private CoreSubtypeFeatureLayer() {}

  public static CoreSubtypeFeatureLayer fromHandle(long handle) {
    if (handle == 0) {
      return null;
    } else {
      CoreSubtypeFeatureLayer ret = new CoreSubtypeFeatureLayer();
      if (ret.handle != 0) {
        CoreLayer.nativeDestroy(ret.handle);
      }
      ret.handle = handle;
      return ret;
    }
  }

  public CoreSubtypeFeatureLayer(CoreItem item, long layerId) {
    handle = nativeCreateWithItem((item != null) ? item.getHandle() : 0, layerId);
  }
}
