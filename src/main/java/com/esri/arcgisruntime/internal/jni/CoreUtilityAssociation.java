/*
 * Read-only wrapper over a native utility network association held as a long handle. fromHandle
 * adopts a handle produced elsewhere, and each getter passes it to a static native method and
 * wraps the result: the from and to elements, geometry, global id, fraction along edge and
 * containment visibility. The native object is destroyed at most once, from the finalizer via
 * dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityAssociation {


  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Returns null for 0, so callers can pass a native result straight through; any other handle
   * becomes owned by the new wrapper and is freed when that wrapper is finalized.
   */
  public static CoreUtilityAssociation fromHandle(long handle) {
    CoreUtilityAssociation returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityAssociation();
      if (returnValue.handle != 0) {
        nativeDestroy(returnValue.handle);
      }
      returnValue.handle = handle;
    }
    return returnValue;
  }

  private void dispose() {
    // Only the first call wins compareAndSet, so nativeDestroy cannot run twice on the same
    // handle.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public static native void nativeDestroy(long handle);
  
  private native static int nativeGetAssociationType(long handle);
  
  private native static double nativeGetFractionAlongEdge(long handle);
  
  private native static long nativeGetFromElement(long handle);
  
  private native static long nativeGetGeometry(long handle);
  
  private native static long nativeGetGlobalId(long handle);
  
  private native static boolean nativeGetIsContainmentVisible(long handle);
  
  private native static long nativeGetToElement(long handle);
  
  public w5 getAssociationType() {
    return w5.a(nativeGetAssociationType(getHandle()));
  }

  public double getFractionAlongEdge() {
    return nativeGetFractionAlongEdge(getHandle());
  }

  public CoreUtilityElement getFromElement() {
    return CoreUtilityElement.a(nativeGetFromElement(getHandle()));
  }

  public CoreGeometry getGeometry() {
    return CoreGeometry.a(nativeGetGeometry(getHandle()));
  }

  public CoreGUID getGlobalId() {
    return CoreGUID.a(nativeGetGlobalId(getHandle()));
  }

  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityAssociation.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public long getHandle() {
    return handle;
  }


  public boolean isContainmentVisible() {
    return nativeGetIsContainmentVisible(getHandle());
  }

  public CoreUtilityElement getToElement() {
    return CoreUtilityElement.a(nativeGetToElement(getHandle()));
  }

}
