/*
 * Gives access to a native symbol: creating thumbnail and image tasks, and reading its type and
 * leftover JSON. Task arguments are checked first, and the image format int is turned into the
 * core enum by CoreEnumConverter. The unknown and unsupported JSON maps are built on first request
 * and then kept.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions2;

import java.util.Collections;
import java.util.Map;

import unnamed.Failures;

public final class SymbolWrapper {
	private final CoreSymbol mCoreSymbol;
	/**
	 * Both maps start null and are filled on the first getter call.
	 */
	private Map<String, Object> mUnknownJson;
	private Map<String, Object> mUnsupportedJson;

	/**
	 * Static, so it makes a CoreSymbol without needing a wrapper.
	 */
	public static CoreSymbol fromJson(String symbol) {
		return CoreSymbol.fromJson(symbol);
	}

	public CoreTask createThumbnailTask(int imageFormat, float screenScale) {
		// Only screenScale is checked; imageFormat is passed to CoreEnumConverter as given.
		Preconditions2.validateFloat(screenScale, "screenScale");
		return this.mCoreSymbol.createThumbnailTask(CoreEnumConverter.toCoreValue(imageFormat), screenScale);
	}

	public CoreTask createImageTask(int width, int height, float screenScale, int imageFormat) {
		// Both sizes must be at least 1, so 0 is reported while 1 by 1 is the smallest image
		// allowed.
		checkMinimum(width, "width");
		checkMinimum(height, "height");
		Preconditions2.validateFloat(screenScale, "screenScale");
		return this.mCoreSymbol.createImageTask(width, height, screenScale, CoreEnumConverter.toCoreValue(imageFormat));
	}

	private static void checkMinimum(int value, String fieldName) {
		if (value < 1) {
			Failures.fail((new StringBuilder()).append("Parameter ").append(fieldName).append(" can't be less than 1.").toString());
		}

	}

	public CoreSymbol getCoreSymbol() {
		return this.mCoreSymbol;
	}

	public SymbolWrapper(CoreSymbol coreSymbol) {
		this.mCoreSymbol = coreSymbol;
	}

	public CoreTask createImageTaskForGeometry(int width, int height, float screenScale, int imageFormat, Geometry geometry) {
		checkMinimum(width, "width");
		checkMinimum(height, "height");
		Preconditions2.validateFloat(screenScale, "screenScale");
		// The geometry is checked before getInternal is called on it in the next step.
		Preconditions2.validateObject(geometry, "geometry");
		return this.mCoreSymbol.createImageTaskForGeometry(width, height, screenScale, CoreEnumConverter.toCoreValue(imageFormat), geometry.getInternal());
	}

	public Map getUnknownJson() {
		if (this.mUnknownJson == null) {
			// Later calls return this same read-only view instead of building a new
			// CoreDictionaryMap.
			this.mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap(this.mCoreSymbol.getUnknownJson()));
		}

		return this.mUnknownJson;
	}

	public Map getUnsupportedJson() {
		if (this.mUnsupportedJson == null) {
			// Built lazily in the same way as the unknown JSON map and kept after the first call.
			this.mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap(this.mCoreSymbol.getUnsupportedJson()));
		}

		return this.mUnsupportedJson;
	}

	public String getType() {
		return this.mCoreSymbol.getType();
	}
}
