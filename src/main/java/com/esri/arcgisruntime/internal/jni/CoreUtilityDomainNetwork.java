/*
 * Read-only wrapper over a native utility domain network held as a long handle. It exposes the
 * name and alias as decoded UTF-8 strings, the id and type values, network sources, tiers and tier
 * groups, and single tiers or tier groups looked up by name. fromHandle adopts a native handle,
 * every getter forwards getHandle() to a static native method, and the finalizer frees the native
 * object once through dispose. The instance id returned by h() is the one value cached on the Java
 * side.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityDomainNetwork implements B1 {

  /**
   * Holds 0 after dispose or when none was set; getters called then pass 0 to native code.
   */
  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  public CoreUtilityTier getTier(String name) {
    return CoreUtilityTier.a(nativeGetTier(getHandle(), name));
  }

  /**
   * A 0 handle yields null instead of an empty wrapper; otherwise the wrapper owns handle from
   * then on.
   */
  public static CoreUtilityDomainNetwork fromHandle(long handle) {
    CoreUtilityDomainNetwork returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityDomainNetwork();
      if (returnValue.handle != 0) {
        nativeDestroy(returnValue.handle);
      }
      returnValue.handle = handle;
    }
    return returnValue;
  }
  
  public CoreUtilityTierGroup getTierGroup(String name) {
    return CoreUtilityTierGroup.a(nativeGetTierGroup(getHandle(), name));
  }


  private void dispose() {
    // compareAndSet lets only the first call destroy the native object, and the handle is then
    // zeroed.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public static native void nativeDestroy(long handle);
  
  private native static byte[] nativeGetAlias(long handle);
  
  private native static int nativeGetDomainNetworkId(long handle);
  
  private native static long nativeGetInstanceId(long handle);
  
  private native static boolean nativeGetIsStructureNetwork(long handle);
  
  private native static byte[] nativeGetName(long handle);
  
  private native static long nativeGetNetworkSources(long handle);
  
  private native static int nativeGetSubnetworkControllerType(long handle);
  
  private native static long nativeGetTier(long handle, String name);
  
  private native static long nativeGetTierGroup(long handle, String name);
  
  private native static long nativeGetTierGroups(long handle);
  
  private native static int nativeGetTierType(long handle);
  
  private native static long nativeGetTiers(long handle);
  
  public String getAlias() {
    byte[] handleArray = nativeGetAlias(getHandle());
    try {
      // Null bytes become a null alias; any other bytes are decoded as UTF-8.
      return handleArray != null ? new String(handleArray, "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null,
          null, e);
    }
  }

  public int getDomainNetworkId() {
    return nativeGetDomainNetworkId(getHandle());
  }
  
  public long getHandle() {
    return handle;
  }


  public boolean isStructureNetwork() {
    return nativeGetIsStructureNetwork(getHandle());
  }

  public String getName() {
    byte[] handleArray = nativeGetName(getHandle());
    try {
      return handleArray != null ? new String(handleArray, "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null,
          null, e);
    }
  }

  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityDomainNetwork.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public CoreArray getNetworkSources() {
    return CoreArray.c(nativeGetNetworkSources(getHandle()));
  }

  /**
   * Volatile, so a value cached by one thread is seen by others; null means the id has not been
   * fetched yet.
   */
  private volatile Long mInstanceId;

  // Instance id is fetched from the native side once and cached.
  @Override
  public Long h() {
    // The null check and the assignment are not atomic, so two first calls may each query native
    // code, and the value written last is the one kept.
    if (mInstanceId == null) {
      mInstanceId = new Long(nativeGetInstanceId(getHandle()));
    }
    return mInstanceId;
  }
  
  public F5 getSubnetworkControllerType() {
    return F5.a(nativeGetSubnetworkControllerType(getHandle()));
  }

  public CoreArray getTierGroups() {
    return CoreArray.c(nativeGetTierGroups(getHandle()));
  }
  
  public I5 getTierType() {
    return I5.a(nativeGetTierType(getHandle()));
  }

  public CoreArray getTiers() {
    return CoreArray.c(nativeGetTiers(getHandle()));
  }

}
