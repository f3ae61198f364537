package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;

/**
 * Represents the geometry result of a trace.
 */
public final class UtilityGeometryTraceResult extends UtilityTraceResult {

	/**
	 * The narrower core type is kept so the geometry accessors can be called without casts.
	 */
	private final CoreUtilityGeometryTraceResult mCoreUtilityGeometryTraceResult;
    private Multipoint mMultipoint;
    private Polygon mPolygon;
    private Polyline mPolyline;

    /**
     * Gets the Multipoint geometry of the trace result.
     * @return the Multipoint geometry of the trace result
     */
    public Multipoint getMultipoint() {

        // Each geometry is converted once and cached. If the core returns null, the cached field
        // stays null and the conversion is tried again on the next call.
        if (mMultipoint == null) {
        	
            mMultipoint = Multipoint.createFromInternal(mCoreUtilityGeometryTraceResult.getMultipoint());
        }

        return mMultipoint;
    }

    /**
     * Gets the Polygon geometry of the trace result.
     * @return the Polygon geometry of the trace result
     */
    public Polygon getPolygon() {

        if (mPolygon == null) {

            mPolygon = Polygon.createFromInternal(mCoreUtilityGeometryTraceResult.getPolygon());
        }

        return mPolygon;
    }
    
    /**
     * Gets the Polyline geometry of the trace result.
     * @return the Polyline geometry of the trace result
     */
    public Polyline getPolyline() {

        if (mPolyline == null) {

            mPolyline = Polyline.createFromInternal(mCoreUtilityGeometryTraceResult.getPolyline());
        }

        return mPolyline;
    }

	@Override
	public CoreUtilityGeometryTraceResult getInternal() {
		return mCoreUtilityGeometryTraceResult;
	}

	private UtilityGeometryTraceResult(CoreUtilityGeometryTraceResult internal) {
		// The base class shares this core result for the common trace-result fields.
		super(internal);

		mCoreUtilityGeometryTraceResult = internal;
	}

	public static UtilityGeometryTraceResult createFromInternal(CoreUtilityGeometryTraceResult internal) {
		// A new wrapper is made each time, so two calls with the same core object give different
		// Java objects.
		if (internal != null) {
			return new UtilityGeometryTraceResult(internal);
		}
		return null;
	}

}
