/*
 * Extends the feature-table wrapper with native accessors for the service URL and the feature
 * request mode, and starts a populate-from-service task. An instance is created from a URL and
 * table name, or from a feature collection info, or by adopting an existing native handle through
 * fromHandle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreOGCFeatureCollectionTable extends CoreFeatureTable {

	public E0 getFeatureRequestMode() {
		return E0.a(nativeGetFeatureRequestMode(r()));
	}

	private native static int nativeGetFeatureRequestMode(long handle);

	public String getUrl() {
		byte[] bytStr = nativeGetURL(r());

		if (bytStr != null) {
			try {
				return new String(bytStr, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new ArcGISRuntimeException(y0.COMMONUSERDEFINEDFAILURE.b(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
			}
		}
		return null;
	}

	private native static byte[] nativeGetURL(long handle);

	public CoreTask populateFromService(CoreQueryParameters parameters, boolean clearCache, CoreVector outFields) {
		// Null parameters or out fields are sent to native code as 0, and the returned native task
		// handle is wrapped through CoreTask.a.
		return CoreTask.a(nativePopulateFromService(r(), parameters != null ? parameters.c() : 0, clearCache, outFields != null ? outFields.f() : 0));
	}

	private native static long nativePopulateFromService(long handle, long parameters, boolean clearCache, long outFields);

	/**
	 * Called only by fromHandle, which assigns the native handle right afterwards.
	 */
	private CoreOGCFeatureCollectionTable() {}

	public CoreOGCFeatureCollectionTable(String url, String tableName) {
		a_3 = nativeCreateWithURLAndTableName(url, tableName);
	}

	public CoreOGCFeatureCollectionTable(CoreOGCFeatureCollectionInfo featureCollectionInfo) {
		a_3 = nativeCreateWithFeatureCollectionInfo(featureCollectionInfo != null ? featureCollectionInfo.getHandle() : 0);
	}

	private native static long nativeCreateWithFeatureCollectionInfo(long featureCollectionInfo);

	private native static long nativeCreateWithURLAndTableName(String url, String tableName);

	public static CoreOGCFeatureCollectionTable fromHandle(long handle) {
		CoreOGCFeatureCollectionTable ret = null;

		// A zero handle yields null. Any nonzero a_3 already on the new instance is destroyed
		// through the base class before the handle is adopted.
		if (handle != 0) {
			ret = new CoreOGCFeatureCollectionTable();
			if (ret.a_3 != 0) {
				CoreFeatureTable.nativeDestroy(ret.a_3);
			}
			ret.a_3 = handle;
		}
		return ret;
	}

	public void setFeatureRequestMode(E0 featureRequestMode) {
		// featureRequestMode is dereferenced here, so null throws NullPointerException; its b()
		// value goes to native code as an int.
		nativeSetFeatureRequestMode(r(), featureRequestMode.b());
	}

	private native static void nativeSetFeatureRequestMode(long handle, int featureRequestMode);

}
