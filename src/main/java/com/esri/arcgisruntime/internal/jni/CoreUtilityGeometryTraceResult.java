/*
 * Trace result subtype that exposes the multipoint, polygon and polyline of a native geometry
 * trace result. Each is fetched on demand from the handle in the inherited a_3 field and wrapped
 * by the matching geometry class.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityGeometryTraceResult extends CoreUtilityTraceResult  {


  private CoreUtilityGeometryTraceResult() {
  }
  
  /**
   * Returns null for 0; otherwise adopts handle, first destroying any nonzero leftover a_3.
   */
  public static CoreUtilityGeometryTraceResult fromHandle(long handle) {
    CoreUtilityGeometryTraceResult returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityGeometryTraceResult();
      if (returnValue.a_3 != 0) {
        CoreUtilityTraceResult.nativeDestroy(returnValue.a_3);
      }
      returnValue.a_3 = handle;
    }
    return returnValue;
  }

  private native static long nativeGetMultipoint(long handle);
  
  private native static long nativeGetPolygon(long handle);
  
  private native static long nativeGetPolyline(long handle);
  
  public CoreMultipoint getMultipoint() {
    return CoreMultipoint.b(nativeGetMultipoint(b()));
  }

  public CorePolygon getPolygon() {
    return CorePolygon.b(nativeGetPolygon(b()));
  }

  public r3 getPolyline() {
    return r3.b(nativeGetPolyline(b()));
  }

}
