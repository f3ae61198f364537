/*
 * Read-only wrapper around a native floor facility handle. It reports the facility's id and name,
 * its geometry, its floor levels as a CoreArray and its site as a CoreFloorSite. Each object
 * getter wraps the handle from a new native call with that type's fromHandle. The instance id is
 * read from native code on first use and then cached. dispose, called from finalize, destroys the
 * handle.
 */
package com.esri.arcgisruntime.internal.jni;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFloorFacility implements HasInstanceId {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Cached instance id, null until getInstanceId first runs. It is volatile so a value stored by
	 * one thread is visible to others.
	 */
	private volatile Long mInstanceId;
	/**
	 * Lets dispose destroy the native object at most once.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	public CoreFloorFacility() {
	}

	protected long handle;

	/**
	 * A zero handle gives null. Otherwise the wrapper holds the handle and its finalizer destroys
	 * it.
	 */
	public static CoreFloorFacility fromHandle(long handle) {
		if (handle != 0) {
			CoreFloorFacility obj = new CoreFloorFacility();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
			return obj;
		} else
			return null;
	}

	/**
	 * compareAndSet admits only the first call. handle is zero afterward.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0)
				nativeDestroy(getHandle());
			this.handle = 0;
		}
	}

	public native static void nativeDestroy(long nativeHandle);

	private native static byte[] nativeGetFacilityId(long nativeHandle);

	private native static long nativeGetGeometry(long nativeHandle);

	private native static long nativeGetInstanceId(long nativeHandle);

	private native static long nativeGetLevels(long nativeHandle);

	private native static byte[] nativeGetName(long nativeHandle);

	private native static long nativeGetSite(long nativeHandle);

	/**
	 * Native code returns UTF-8 bytes or null, and null is passed through.
	 */
	public String getFacilityId() {
		byte[] data = nativeGetFacilityId(getHandle());
		if (data == null)
			return null;
		try {
			return new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new com.esri.arcgisruntime.ArcGISRuntimeException(
					com.esri.arcgisruntime.internal.jni.ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	/**
	 * Every call makes a native call and builds a new wrapper with CoreGeometry.fromHandle.
	 */
	public CoreGeometry getGeometry() {
		long ret = nativeGetGeometry(getHandle());
		return CoreGeometry.fromHandle(ret);
	}

	public long getHandle() {

		return handle;
	}

	/**
	 * The levels are returned as a new CoreArray wrapper on each call.
	 */
	public CoreArray getLevels() {
		long ret = nativeGetLevels(getHandle());
		return CoreArray.fromHandle(ret);
	}

	public String getName() {
		byte[] data = nativeGetName(getHandle());
		if (data == null)
			return null;
		try {
			return new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new com.esri.arcgisruntime.ArcGISRuntimeException(
					com.esri.arcgisruntime.internal.jni.ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
		}
	}

	/**
	 * Errors from dispose are printed to standard error, and super.finalize runs in the finally
	 * block.
	 */
	@Override
	public void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreFloorFacility.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	public CoreFloorSite getSite() {
		long ret = nativeGetSite(getHandle());
		return CoreFloorSite.fromHandle(ret);
	}

	/**
	 * The first call reads the id from native code and stores it. Later calls return the stored
	 * Long without calling native code.
	 */
	@Override
	public Long getInstanceId() {
		if (mInstanceId == null) {
			long ret = nativeGetInstanceId(getHandle());
			mInstanceId = new Long(ret);
		}
		return mInstanceId;
	}

}
