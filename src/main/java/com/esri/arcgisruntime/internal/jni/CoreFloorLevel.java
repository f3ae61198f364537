/*
 * Wraps a native floor level. Its ids and names are decoded from UTF-8 bytes, its level number and
 * vertical order are plain ints, and its geometry and parent facility are wrapped in new objects
 * on each call. Visibility is the only property it can write, and isVisible reads it back from
 * native code rather than from a Java field. The instance id is cached after the first read.
 * fromHandle adopts a handle, and dispose, called from finalize, destroys it.
 */
package com.esri.arcgisruntime.internal.jni;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFloorLevel implements HasInstanceId {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Cached instance id, null until the first getInstanceId. It is volatile so other threads see
	 * the stored value.
	 */
	private volatile Long mInstanceId;
	/**
	 * Lets dispose run its body once.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	public CoreFloorLevel() {
	}

	protected long handle;

	/**
	 * Writes visibility to the native object only. No Java field keeps a copy, so isVisible always
	 * asks native code.
	 */
	public void setVisible(boolean visible) {
		nativeSetIsVisible(getHandle(), visible);
	}

	/**
	 * A zero handle gives null. Otherwise the returned wrapper holds the handle and destroys it
	 * when finalized.
	 */
	public static CoreFloorLevel fromHandle(long handle) {
		if (handle != 0) {
			CoreFloorLevel obj = new CoreFloorLevel();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
			return obj;
		} else
			return null;
	}

	/**
	 * Only the first call passes compareAndSet and destroys the handle. handle is then zero.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0)
				nativeDestroy(getHandle());
			this.handle = 0;
		}
	}

	public native static void nativeDestroy(long nativeHandle);

	private native static long nativeGetFacility(long nativeHandle);

	private native static long nativeGetGeometry(long nativeHandle);

	private native static long nativeGetInstanceId(long nativeHandle);

	private native static boolean nativeGetIsVisible(long nativeHandle);

	private native static byte[] nativeGetLevelId(long nativeHandle);

	private native static int nativeGetLevelNumber(long nativeHandle);

	private native static byte[] nativeGetLongName(long nativeHandle);

	private native static byte[] nativeGetShortName(long nativeHandle);

	private native static int nativeGetVerticalOrder(long nativeHandle);

	private native static void nativeSetIsVisible(long nativeHandle, boolean isVisible);

	/**
	 * Each call builds a new CoreFloorFacility from the handle returned by that native call, so
	 * two calls give two distinct Java objects.
	 */
	public CoreFloorFacility getFacility() {
		long ret = nativeGetFacility(getHandle());
		return CoreFloorFacility.fromHandle(ret);
	}

	/**
	 * The geometry is wrapped through CoreGeometry.fromHandle on every call.
	 */
	public CoreGeometry getGeometry() {
		long ret = nativeGetGeometry(getHandle());
		return CoreGeometry.fromHandle(ret);
	}

	public long getHandle() {

		return handle;
	}

	public boolean isVisible() {
		boolean ret = nativeGetIsVisible(getHandle());
		return ret;
	}

	/**
	 * Null bytes from native code give null. Other bytes are decoded as UTF-8.
	 */
	public String getLevelId() {
		byte[] data = nativeGetLevelId(getHandle());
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
	 * Prints any exception from dispose instead of throwing it, and always calls super.finalize.
	 */
	@Override
	public void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreFloorLevel.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	public int getLevelNumber() {
		int ret = nativeGetLevelNumber(getHandle());
		return ret;
	}

	/**
	 * The first call fetches the id from native code. Later calls return the cached Long.
	 */
	@Override
	public Long getInstanceId() {
		if (mInstanceId == null) {
			long ret = nativeGetInstanceId(getHandle());
			mInstanceId = new Long(ret);
		}
		return mInstanceId;
	}

	/**
	 * Same decoding as getLevelId: null passes through, and the bytes are read as UTF-8.
	 */
	public String getLongName() {
		byte[] data = nativeGetLongName(getHandle());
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

	public String getShortName() {
		byte[] data = nativeGetShortName(getHandle());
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
	 * Returns the native int unchanged, with no range check in Java.
	 */
	public int getVerticalOrder() {
		int ret = nativeGetVerticalOrder(getHandle());
		return ret;
	}

}
