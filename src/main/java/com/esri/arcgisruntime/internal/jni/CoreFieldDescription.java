/*
 * Wraps a native field description object that is reached through a long handle. Setters pass
 * values straight to native code, and getters read them back, turning UTF-8 byte arrays into
 * strings and integer codes into FieldType values. An instance gets its handle in one of two ways:
 * the name-and-type constructor creates a new native object, and fromHandle adopts an existing
 * one. The handle is released by dispose, which finalize calls when the garbage collector reclaims
 * the wrapper, and after that the handle reads as zero.
 */
package com.esri.arcgisruntime.internal.jni;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreFieldDescription {
	static {
		com.esri.arcgisruntime.ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Address of the native object. Zero means there is no native object, either because the
	 * no-argument constructor left it unset or because dispose has run.
	 */
	protected long handle;
	/**
	 * Lets dispose run its body once, even if more than one thread reaches it.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	/**
	 * Leaves handle at zero so that fromHandle can fill it in. Native calls made on an instance
	 * left this way receive a zero handle.
	 */
	public CoreFieldDescription() {
	}

	public void setAlias(String alias) {
		nativeSetAlias(getHandle(), alias);
	}

	public void setEditable(boolean editable) {
		nativeSetEditable(getHandle(), editable);
	}

	/**
	 * The enum is converted to its integer code with getValue, so a null fieldType throws
	 * NullPointerException before any native call.
	 */
	public void setFieldType(FieldType fieldType) {
		nativeSetFieldType(getHandle(), fieldType.getValue());
	}

	public void setLength(int length) {
		nativeSetLength(getHandle(), length);
	}

	/**
	 * A zero handle gives null rather than an empty wrapper, so callers must check the result.
	 * Otherwise the returned wrapper holds the given handle, and its finalizer passes that handle
	 * to nativeDestroy.
	 */
	public static CoreFieldDescription fromHandle(long handle) {
		if (handle != 0) {
			CoreFieldDescription obj = new CoreFieldDescription();
			if (obj.handle != 0)
				nativeDestroy(obj.handle);
			obj.handle = handle;
			return obj;
		} else
			return null;
	}

	public void setDomainName(String domainName) {
		nativeSetDomainName(getHandle(), domainName);
	}

	public void setName(String name) {
		nativeSetName(getHandle(), name);
	}

	public void setNullable(boolean nullable) {
		nativeSetNullable(getHandle(), nullable);
	}

	/**
	 * Creates a new native field description. The type is passed as its integer code, so a null
	 * type throws NullPointerException.
	 */
	public CoreFieldDescription(String name, FieldType type) {
		this.handle = nativeCreateWithNameAndType(name, type.getValue());
	}

	/**
	 * compareAndSet lets only the first caller continue. Zeroing handle afterward makes getHandle
	 * report zero for a disposed object.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0)
				nativeDestroy(getHandle());
			this.handle = 0;
		}
	}

	private native static long nativeCreateWithNameAndType(String name, int type);

	public native static void nativeDestroy(long nativeHandle);

	private native static byte[] nativeGetAlias(long nativeHandle);

	private native static byte[] nativeGetDomainName(long nativeHandle);

	private native static boolean nativeGetEditable(long nativeHandle);

	private native static int nativeGetFieldType(long nativeHandle);

	private native static int nativeGetLength(long nativeHandle);

	private native static byte[] nativeGetName(long nativeHandle);

	private native static boolean nativeGetNullable(long nativeHandle);

	private native static void nativeSetAlias(long nativeHandle, String alias);

	private native static void nativeSetDomainName(long nativeHandle, String domainName);

	private native static void nativeSetEditable(long nativeHandle, boolean editable);

	private native static void nativeSetFieldType(long nativeHandle, int fieldType);

	private native static void nativeSetLength(long nativeHandle, int length);

	private native static void nativeSetName(long nativeHandle, String name);

	private native static void nativeSetNullable(long nativeHandle, boolean nullable);

	/**
	 * Native code returns the alias as UTF-8 bytes, or null, which is passed on as null. The Java
	 * platform always supports UTF-8, so the catch branch only wraps the checked exception in the
	 * runtime's own exception type.
	 */
	public String getAlias() {
		byte[] data = nativeGetAlias(getHandle());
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

	public String getDomainName() {
		byte[] data = nativeGetDomainName(getHandle());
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

	public boolean isEditable() {
		boolean ret = nativeGetEditable(getHandle());
		return ret;
	}

	/**
	 * Maps the native integer code back to an enum constant through FieldType.fromValue.
	 */
	public FieldType getFieldType() {
		int ret = nativeGetFieldType(getHandle());
		return FieldType.fromValue(ret);
	}

	public long getHandle() {

		return handle;
	}

	/**
	 * Calls dispose and prints any exception to standard error instead of throwing it.
	 * super.finalize runs in every case because it sits in the finally block.
	 */
	@Override
	public void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreFieldDescription.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}

	public int getLength() {
		int ret = nativeGetLength(getHandle());
		return ret;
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

	public boolean isNullable() {
		boolean ret = nativeGetNullable(getHandle());
		return ret;
	}

}
