/*
 * Wraps a native feature-collection description and reads its id, title, description and extent
 * through native getters keyed by the stored handle. The handle is either adopted through
 * fromHandle or stays 0. When finalize runs, dispose destroys the native object once and zeroes
 * the handle. Strings cross the boundary as UTF-8 byte arrays, and h() caches the native instance
 * id after the first lookup.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureCollectionInfo implements B1 {

	protected long handle;
	private volatile Long mInstanceId;

	/**
	 * Ensures the native object is destroyed at most once.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	public static CoreOGCFeatureCollectionInfo fromHandle(long handle) {
		CoreOGCFeatureCollectionInfo ret = null;

		// A zero handle returns null; otherwise any native object already held by the new instance
		// is destroyed before the given handle is adopted.
		if (handle != 0) {
			ret = new CoreOGCFeatureCollectionInfo();
			if (ret.handle != 0) {
				nativeDestroy(ret.handle);
			}
			ret.handle = handle;
		}
		return ret;
	}

	public CoreOGCFeatureCollectionInfo() {}

	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			// Zeroing after destruction makes getHandle report 0 from then on instead of a
			// destroyed handle.
			handle = 0;
		}
	}

	/**
	 * 
	 * @param handle
	 *          is the native handle.
	 */
	public native static void nativeDestroy(long handle);

	public String getCollectionId() {
		byte[] bytStr = nativeGetCollectionId(getHandle());

		// Native code returns UTF-8 bytes, and a null array maps to a null string. An
		// UnsupportedEncodingException is rethrown as ArcGISRuntimeException with the original
		// exception as its cause.
		if (bytStr != null) {
			try {
				return new String(bytStr, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}
		return null;
	}

	private native static byte[] nativeGetCollectionId(long handle);

	public String getDescription() {
		byte[] bytStr = nativeGetDescription(getHandle());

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

	public CoreEnvelope getExtent() {
		return CoreEnvelope.b(nativeGetExtent(getHandle()));
	}

	private native static long nativeGetExtent(long handle);

	public long getHandle() {
		return handle;
	}

	private native static long nativeGetInstanceId(long handle);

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
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureCollectionInfo.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	@Override
	public Long h() {
		// The id is fetched from native code only while the cache is null, and the volatile field
		// makes a stored value visible to other threads.
		if (mInstanceId == null) {
			mInstanceId = new Long(nativeGetInstanceId(getHandle()));
		}
		return mInstanceId;
	}

}
