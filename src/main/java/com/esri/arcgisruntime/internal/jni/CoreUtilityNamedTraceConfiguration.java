/*
 * Read-only wrapper over a native named trace configuration held as a long handle. Its name,
 * creator and description arrive as UTF-8 byte arrays and are decoded to strings. The trace
 * configurations, global id, result types, tags, minimum starting locations and trace type are
 * wrapped by their own classes. fromHandle adopts a native handle, and finalization frees it once
 * through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityNamedTraceConfiguration {


  /**
   * Native pointer owned by this wrapper; fromHandle sets it here and dispose zeroes it.
   */
  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Returns null for 0, so absent native results stay null in Java; any other handle is owned by
   * the returned wrapper.
   */
  public static CoreUtilityNamedTraceConfiguration fromHandle(long handle) {
    CoreUtilityNamedTraceConfiguration returnValue = null;
    if (handle != 0) {
      returnValue = new CoreUtilityNamedTraceConfiguration();
      if (returnValue.handle != 0) {
        nativeDestroy(returnValue.handle);
      }
      returnValue.handle = handle;
    }
    return returnValue;
  }

  private void dispose() {
    // Only the first caller wins compareAndSet, so the handle is destroyed at most once.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  public static native void nativeDestroy(long handle);

  private native static byte[] nativeGetCreator(long handle);
  
  private native static long nativeGetDefaultTraceConfiguration(long handle);
  
  private native static byte[] nativeGetDescription(long handle);
  
  private native static long nativeGetGlobalId(long handle);
  
  private native static int nativeGetMinimumStartingLocations(long handle);
  
  private native static byte[] nativeGetName(long handle);
  
  private native static long nativeGetResultTypes(long handle);
  
  private native static long nativeGetTags(long handle);
  
  private native static long nativeGetTraceConfiguration(long handle);
  
  private native static int nativeGetTraceType(long handle);
  
  public String getCreator() {
    byte[] handleArray = nativeGetCreator(getHandle());
    try {
      // A null array gives a null creator; no empty-string substitution happens.
      return handleArray != null ? new String(handleArray, "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      // Decoding errors surface as an unchecked ArcGISRuntimeException, with the caught exception
      // passed along.
      throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null,
          null, e);
    }
  }

  /**
   * This getter is distinct from getTraceConfiguration, which calls a different native getter.
   */
  public CoreUtilityTraceConfiguration getDefaultTraceConfiguration() {
    return CoreUtilityTraceConfiguration.a(nativeGetDefaultTraceConfiguration(getHandle()));
  }

  public String getDescription() {
    byte[] handleArray = nativeGetDescription(getHandle());
    try {
      return handleArray != null ? new String(handleArray, "UTF-8") : null;
    } catch (java.io.UnsupportedEncodingException e) {
      throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null,
          null, e);
    }
  }

  public CoreGUID getGlobalId() {
    return CoreGUID.a(nativeGetGlobalId(getHandle()));
  }

  public long getHandle() {
    return handle;
  }

  @Override
  public void finalize() throws Throwable {
    try {
      // Exceptions from dispose are printed, not rethrown, so finalization still reaches
      // super.finalize.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityNamedTraceConfiguration.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }
  public z5 getMinimumStartingLocations() {
    return z5.a(nativeGetMinimumStartingLocations(getHandle()));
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

  public CoreArray getResultTypes() {
    // No result is cached here; each call goes to native code.
    return CoreArray.c(nativeGetResultTypes(getHandle()));
  }

  public CoreArray getTags() {
    return CoreArray.c(nativeGetTags(getHandle()));
  }

  public CoreUtilityTraceConfiguration getTraceConfiguration() {
    return CoreUtilityTraceConfiguration.a(nativeGetTraceConfiguration(getHandle()));
  }

  public O5 getTraceType() {
    return O5.a(nativeGetTraceType(getHandle()));
  }

}
