/*
 * Wraps a native nearest-neighbor object holding a cost network attribute, a count, and optional
 * asset types and categories. Three static factories pick the native constructor according to
 * which filters are given. Each factory converts every Java argument to a handle, using 0 for
 * null, and adopts the result through fromHandle. Getters read the values back from native code,
 * and the finalizer frees the native object once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityNearestNeighbor {


  protected long handle;

  /**
   * Flips to true on the first dispose, blocking a second nativeDestroy.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  public CoreArray getAssetTypes() {
    return CoreArray.c(nativeGetAssetTypes(getHandle()));
  }

  /**
   * A null costNetworkAttribute or assetTypes is sent as 0; count is passed as is, with no range
   * check here.
   */
  public static CoreUtilityNearestNeighbor createWithAssetTypes(CoreUtilityNetworkAttribute costNetworkAttribute,
      int count, CoreVector assetTypes) {
  
    return fromHandle(nativeCreateWithAssetTypes(costNetworkAttribute
          != null ? costNetworkAttribute.d() : 0, count, 
        assetTypes != null ? assetTypes.f() : 0));
  }

  /**
   * Returns null when the native factory returns 0, so the create methods can return null too.
   */
  public static CoreUtilityNearestNeighbor fromHandle(long handle) {
    CoreUtilityNearestNeighbor returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityNearestNeighbor();
      if (returnValue.handle != 0) {
        nativeDestroy(returnValue.handle);
      }
      returnValue.handle = handle;
    }
    return returnValue;
  }

  private void dispose() {
    // compareAndSet ensures the handle is destroyed at most once.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  /**
   * Variant for when both filters are wanted; each null vector still becomes 0.
   */
  public static CoreUtilityNearestNeighbor createWithAssetTypesAndCategories(
      CoreUtilityNetworkAttribute costNetworkAttribute, int count, 
      CoreVector assetTypes, CoreVector categories) {
  
    return fromHandle(nativeCreateWithAssetTypesAndCategories(
        costNetworkAttribute != null ? costNetworkAttribute.d() : 0, count, 
        assetTypes != null ? assetTypes.f() : 0,
        categories != null ? categories.f() : 0));
  }

  /**
   * Same conversion as createWithAssetTypes, but the vector goes to the categories slot.
   */
  public static CoreUtilityNearestNeighbor createWithCategories(CoreUtilityNetworkAttribute costNetworkAttribute,
      int count, CoreVector categories) {
  
    return fromHandle(nativeCreateWithCategories(costNetworkAttribute
          != null ? costNetworkAttribute.d() : 0, count, 
        categories != null ? categories.f() : 0));
  }

  private native static long nativeCreateWithAssetTypes(long costNetworkAttribute, int count,
      long assetTypes);
  
  private native static long nativeCreateWithAssetTypesAndCategories(long costNetworkAttribute,
      int count, long assetTypes, long categories);
  
  private native static long nativeCreateWithCategories(long costNetworkAttribute, int count,
      long categories);
  
  public static native void nativeDestroy(long handle);
  
  private native static long nativeGetAssetTypes(long handle);
  
  private native static long nativeGetCategories(long handle);
  
  private native static long nativeGetCostNetworkAttribute(long handle);
  
  private native static int nativeGetCount(long handle);
  
  public CoreArray getCategories() {
    return CoreArray.c(nativeGetCategories(getHandle()));
  }

  public CoreUtilityNetworkAttribute getCostNetworkAttribute() {
    return CoreUtilityNetworkAttribute.a(nativeGetCostNetworkAttribute(getHandle()));
  }

  public int getCount() {
    return nativeGetCount(getHandle());
  }

  public long getHandle() {
    return handle;
  }

  @Override
  public void finalize() throws Throwable {
    try {
      // Exceptions are printed and swallowed, so super.finalize always runs.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityNearestNeighbor.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

}
