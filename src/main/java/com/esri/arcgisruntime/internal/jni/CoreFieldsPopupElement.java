/*
 * Popup element that adds a title, a description and a list of popup fields, all stored in the
 * native object behind the handle it inherits from CorePopupElement. The public constructor
 * creates that native object from an array of popup fields, while fromHandle4 adopts an existing
 * handle. Strings come back from native code as UTF-8 bytes and are decoded here, with null passed
 * through as null.
 */
package com.esri.arcgisruntime.internal.jni;

import java.io.UnsupportedEncodingException;

public class CoreFieldsPopupElement extends CorePopupElement {

	public void setTitle(String title) {
		nativeSetTitle(getHandle(), title);
	}

	/**
	 * A null popupFields is sent to native code as a zero handle instead of throwing.
	 */
	public CoreFieldsPopupElement(CoreArray popupFields) {
		this.handle = nativeCreateWithPopupFields(popupFields != null ? popupFields.getHandle() : 0);
	}

	/**
	 * Private so that only fromHandle4 can build an instance without creating a native object.
	 */
	private CoreFieldsPopupElement() {
	}

	/**
	 * Returns null for a zero handle. Otherwise it stores the given handle in the inherited field,
	 * using CorePopupElement.nativeDestroy for any handle already there.
	 */
	public static CoreFieldsPopupElement fromHandle4(long handle) {
		if (handle != 0) {
			CoreFieldsPopupElement obj = new CoreFieldsPopupElement();
			if (obj.handle != 0)
				CorePopupElement.nativeDestroy(obj.handle);
			obj.handle = handle;
			return obj;
		} else
			return null;
	}

	private static native long nativeCreateWithPopupFields(long popupFields);

	private static native byte[] nativeGetDescription(long nativeHandle);

	private static native long nativeGetFields(long nativeHandle);

	private static native byte[] nativeGetTitle(long nativeHandle);

	private static native void nativeSetDescription(long nativeHandle, String description);

	private static native void nativeSetTitle(long nativeHandle, String title);

	/**
	 * Sends the description text straight to native code.
	 */
	public void setDescription(String description) {
		nativeSetDescription(getHandle(), description);
	}

	public String getDescription() {
		byte[] data = nativeGetDescription(getHandle());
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
	 * Fields come back wrapped by CoreVector.fromHandle, whereas the constructor takes a
	 * CoreArray.
	 */
	public CoreVector getFields() {
		long ret = nativeGetFields(getHandle());
		return CoreVector.fromHandle(ret);
	}

	/**
	 * Null bytes give null. Any other bytes are decoded as UTF-8.
	 */
	public String getTitle() {
		byte[] data = nativeGetTitle(getHandle());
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
}
