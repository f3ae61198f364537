/*
 * Read-only wrapper around a native field group handle. It exposes the group's name, whether
 * editing is restrictive, and its fields and contingencies as CoreArray wrappers. Instances come
 * from fromHandle, which adopts a native handle. dispose, called from finalize, releases that
 * handle.
 */
package com.esri.arcgisruntime.internal.jni;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFieldGroup {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Lets dispose destroy the native object at most once.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	public CoreFieldGroup() {
	}

	protected long handle;

	/**
	 * A zero handle gives null. Otherwise the new wrapper holds the handle, and its finalizer
	 * destroys it.
	 */
	public static CoreFieldGroup fromHandle(long handle) {
		if (handle != 0) {
			CoreFieldGroup obj = new CoreFieldGroup();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
			return obj;
		} else
			return null;
	}

	/**
	 * Only the first call gets past compareAndSet. After that, handle stays zero.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0)
				nativeDestroy(getHandle());
			this.handle = 0;
		}
	}

	public native static void nativeDestroy(long nativeHandle);

	private native static long nativeGetContingencies(long nativeHandle);

	private native static long nativeGetFields(long nativeHandle);

	private native static boolean nativeGetIsEditingRestrictive(long nativeHandle);

	private native static byte[] nativeGetName(long nativeHandle);

	/**
	 * Each call wraps the handle returned by native code in a new object through
	 * CoreArray.fromHandle.
	 */
	public CoreArray getContingencies() {
		long ret = nativeGetContingencies(getHandle());
		return CoreArray.fromHandle(ret);
	}

	public CoreArray getFields() {
		long ret = nativeGetFields(getHandle());
		return CoreArray.fromHandle(ret);
	}

	public long getHandle() {

		return handle;
	}

	public boolean isEditingRestrictive() {
		boolean ret = nativeGetIsEditingRestrictive(getHandle());
		return ret;
	}

	/**
	 * Decodes the UTF-8 bytes from native code. Null bytes give null.
	 */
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
	 * Exceptions from dispose are printed rather than rethrown, and super.finalize always runs.
	 */
	@Override
	public void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreFieldGroup.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

}
