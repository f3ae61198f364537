/*
 * Wraps a native OGC feature service description and exposes its title, its description and its
 * list of feature collection infos through native getters keyed by the stored handle. fromHandle
 * adopts a nonzero native handle. finalize calls dispose, which destroys that handle once and sets
 * it to 0.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureServiceInfo {

	protected long handle;

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	public static CoreOGCFeatureServiceInfo fromHandle(long handle) {
		CoreOGCFeatureServiceInfo ret = null;

		// Zero yields null. Otherwise any handle the fresh instance already holds is destroyed
		// before the given one is adopted.
		if (handle != 0) {
			ret = new CoreOGCFeatureServiceInfo();
			if (ret.handle != 0) {
				nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}
		return ret;
	}

	private void dispose() {
		// compareAndSet ensures that only the first call destroys the native object; later calls
		// find the flag already set.
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}

	/**
	 * 
	 * @param handle
	 *          is the native handle.
	 */
	public native static void nativeDestroy(long handle);

	public String getDescription() {
		byte[] bytStr = nativeGetDescription(getHandle());

		// A null byte array gives null. Otherwise the UTF-8 bytes are decoded, and the checked
		// encoding exception is rethrown as ArcGISRuntimeException with it as the cause.
		if (bytStr != null) {
			try {
				return new String(bytStr, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}
		return null;
	}

	private native static byte[] nativeGetDescription(long handle);

	public CoreArray getFeatureCollectionInfos() {
		return CoreArray.c(nativeGetFeatureCollectionInfos(getHandle()));
	}

	private native static long nativeGetFeatureCollectionInfos(long handle);

	public long getHandle() {
		return handle;
	}

	public String getTitle() {
		byte[] bytStr = nativeGetTitle(getHandle());

		if (bytStr != null) {
			try {
				return new String(bytStr, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}
		return null;
	}

	private native static byte[] nativeGetTitle(long handle);

	@Override
	public void finalize() throws Throwable {
		// Exceptions from dispose are printed rather than thrown, and the base class finalize
		// still runs.
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureServiceInfo.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

}
