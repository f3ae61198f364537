/*
 * Wraps a native table description, held as a long handle, so Java code can create one by name,
 * optionally with a spatial reference and geometry type. It then reads or writes the name,
 * geometry type, spatial reference, M, Z and attachment flags, and reads the field descriptions.
 * Each accessor passes getHandle() to a static native method, and strings come back as UTF-8 byte
 * arrays that are decoded here. The native object is released at most once, when the finalizer
 * calls dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreTableDescription {


  /**
   * Native pointer owned by this wrapper; 0 means none, and dispose sets it to 0 after destroying
   * the native object.
   */
  protected long handle;

  /**
   * compareAndSet on this flag lets only the first dispose call through.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    // Runs when the class is initialized, so the runtime environment is set up before any
    // constructor or native method here is reached.
    ArcGISRuntimeEnvironment.initialize();
  }

  public void setHasM(boolean value) {
    nativeSetHasM(getHandle(), value);
  }

  public void setHasZ(boolean value) {
    nativeSetHasZ(getHandle(), value);
  }

  public void setHasAttachments(boolean value) {
    nativeSetHasAttachments(getHandle(), value);
  }

  public CoreTableDescription(String tableName) {

    handle = nativeCreateWithName(tableName);
  }

  public void setSpatialReference(CoreSpatialReference value) {
    // A null spatial reference is sent as handle 0 rather than throwing.
    nativeSetSpatialReference(getHandle(), value != null? value.c() : 0);
  }

  public void setTableName(String value) {
    nativeSetTableName(getHandle(), value);
  }

  public void setGeometryType(c1 value) {
    // Unlike the spatial reference, value is not null-checked, so a null argument throws
    // NullPointerException on the b() call.
    nativeSetGeometryType(getHandle(), value.b());
  }

  public CoreTableDescription(String tableName, CoreSpatialReference spatialReference,
      c1 geometryType) {

    // A null spatial reference becomes 0, but geometryType must be non-null because its b() is
    // called.
    handle = nativeCreateSpatialWithName(tableName,
            	spatialReference != null? spatialReference.c() : 0, geometryType.b());
  }

  /**
   * Frees the native object once: the flag flips from false to true only for the first caller, and
   * the handle is then zeroed so later getHandle() calls return 0.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  private native static long nativeCreateSpatialWithName(String tableName,
      long spatialReference, int geometryType);
  
  private native static long nativeCreateWithName(String tableName);

  public static native void nativeDestroy(long handle);
  
  private native static long nativeGetFieldDescriptions(long handle);
  
  private native static int nativeGetGeometryType(long handle);
  
  private native static boolean nativeGetHasAttachments(long handle);
  
  private native static boolean nativeGetHasM(long handle);
  
  private native static boolean nativeGetHasZ(long handle);
  
  private native static long nativeGetSpatialReference(long handle);
  
  private native static byte[] nativeGetTableName(long handle);
  
  private native static void nativeSetGeometryType(long handle, int value);
  
  private native static void nativeSetHasAttachments(long handle, boolean value);
  
  private native static void nativeSetHasM(long handle, boolean value);
  
  private native static void nativeSetHasZ(long handle, boolean value);
  
  private native static void nativeSetSpatialReference(long handle, long value);
  
  private native static void nativeSetTableName(long handle, String value);
  
  public CoreVector getFieldDescriptions() {
    return CoreVector.b(nativeGetFieldDescriptions(getHandle()));
  }

  public c1 getGeometryType() {
    return c1.a(nativeGetGeometryType(getHandle()));
  }
  
  public long getHandle() {
    return handle;
  }


  public boolean hasAttachments() {
    return nativeGetHasAttachments(getHandle());
  }

  public boolean hasM() {
    return nativeGetHasM(getHandle());
  }

  @Override
  public void finalize() throws Throwable {
    try {
      // Any exception from dispose is printed rather than propagated, and super.finalize still
      // runs in the finally block.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreTableDescription.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public boolean hasZ() {
    return nativeGetHasZ(getHandle());
  }

  public CoreSpatialReference getSpatialReference() {
    return CoreSpatialReference.a(nativeGetSpatialReference(getHandle()));
  }

  public String getTableName() {
    byte[] handleArray = nativeGetTableName(getHandle());
    try {
      // A null array yields null rather than an empty string; any other bytes are decoded as
      // UTF-8.
      return handleArray != null ? new String(handleArray, "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      // The decode failure is rethrown as an unchecked ArcGISRuntimeException, with the caught
      // exception passed along.
      throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null,
          null, e);
    }
  }

}
