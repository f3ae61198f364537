/*
 * Java wrapper over a native elliptic arc segment, reached through the handle stored in the
 * inherited a_3 field. An arc is built in one of four ways: a constructor from a center with axis
 * length, minor/major ratio and angles; a constructor from start and end points with rotation,
 * arc-size and direction flags; or one of two static factories for circular arcs. Every getter
 * passes this.c() to its matching native getter. The static b(long) takes over a handle produced
 * by native code instead of creating a new native object.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreEllipticArcSegment extends CoreSegment {
    private static native long nativeCreateCircularEllipticArcWithCenterRadiusAndAngles(long center, double radius, double startAngle, double centralAngle, long spatialReference);

    private static native long nativeCreateCircularEllipticArcWithStartEndAndInterior(long start, long end, long interior, long spatialReference);

    private static native long nativeCreateWithCenter(long center, double semiMajorAxis, double minorMajorRatio, double rotationAngle, double startAngle, double centralAngle, long spatialReference);

    private static native long nativeCreateWithStartAndEndpoints(long start, long end, double rotationAngle, boolean largeArc, boolean counterClockwise, double semiMajorAxis, double minorMajorRatio, long spatialReference);

    private static native long nativeGetCenterPoint(long handle);

    private static native double nativeGetCentralAngle(long handle);

    private static native double nativeGetEndAngle(long handle);

    private static native boolean nativeGetIsCircular(long handle);

    private static native boolean nativeGetIsCounterClockwise(long handle);

    private static native double nativeGetMinorMajorRatio(long handle);

    private static native double nativeGetRotationAngle(long handle);

    private static native double nativeGetSemiMajorAxis(long handle);

    private static native double nativeGetSemiMinorAxis(long handle);

    private static native double nativeGetStartAngle(long handle);

    /**
     * Builds a circular arc from a center, radius and angles. A null center or spatial reference
     * is sent to native code as 0. The native result goes through b(long), so a zero result gives
     * null rather than an object.
     */
    public static CoreEllipticArcSegment a(CorePoint center, double radius, double startAngle, double centralAngle, CoreSpatialReference spatialReference) {
        return b(nativeCreateCircularEllipticArcWithCenterRadiusAndAngles(center != null ? center.d() : 0L, radius, startAngle, centralAngle, spatialReference != null ? spatialReference.c() : 0L));
    }

    public CorePoint i() {
        // The center comes back as whatever CorePoint.b builds from the native result.
        return CorePoint.b(nativeGetCenterPoint(this.c()));
    }

    public double j() {
        return nativeGetCentralAngle(this.c());
    }

    public double k() {
        return nativeGetEndAngle(this.c());
    }

    public CoreEllipticArcSegment(CorePoint center, double semiMajorAxis, double minorMajorRatio, double rotationAngle, double startAngle, double centralAngle, CoreSpatialReference spatialReference) {
        // Unlike the static factories, the constructors store the native result straight into a_3
        // with no zero check.
        this.a_3 = nativeCreateWithCenter(center != null ? center.d() : 0L, semiMajorAxis, minorMajorRatio, rotationAngle, startAngle, centralAngle, spatialReference != null ? spatialReference.c() : 0L);
    }

    private CoreEllipticArcSegment() {
    }

    public CoreEllipticArcSegment(CorePoint start, CorePoint end, double rotationAngle, boolean largeArc, boolean counterClockwise, double semiMajorAxis, double minorMajorRatio, CoreSpatialReference spatialReference) {
        // Null start, end or spatial reference become 0. Both flags, the rotation, the axis length
        // and the ratio go to native code unchanged and in this order.
        this.a_3 = nativeCreateWithStartAndEndpoints(start != null ? start.d() : 0L, end != null ? end.d() : 0L, rotationAngle, largeArc, counterClockwise, semiMajorAxis, minorMajorRatio, spatialReference != null ? spatialReference.c() : 0L);
    }

    public static CoreEllipticArcSegment a(CorePoint start, CorePoint end, CorePoint interior, CoreSpatialReference spatialReference) {
        // Builds a circular arc through three points: start, end and an interior point. Each null
        // argument is sent as 0 before the native call.
        return b(nativeCreateCircularEllipticArcWithStartEndAndInterior(start != null ? start.d() : 0L, end != null ? end.d() : 0L, interior != null ? interior.d() : 0L, spatialReference != null ? spatialReference.c() : 0L));
    }

    public boolean l() {
        return nativeGetIsCircular(this.c());
    }

    public boolean m() {
        return nativeGetIsCounterClockwise(this.c());
    }

    public double n() {
        return nativeGetMinorMajorRatio(this.c());
    }

    public double o() {
        return nativeGetRotationAngle(this.c());
    }

    public double p() {
        return nativeGetSemiMajorAxis(this.c());
    }

    public double q() {
        // The semi-minor axis is read from native code, not computed here from p() and n().
        return nativeGetSemiMinorAxis(this.c());
    }

    public double r() {
        return nativeGetStartAngle(this.c());
    }

    // Wraps an existing native handle; a zero handle yields null.
    public static CoreEllipticArcSegment b(long handle) {
        if (handle != 0L) {
            CoreEllipticArcSegment segment = new CoreEllipticArcSegment();
            // Any nonzero value already in a_3 is destroyed first, so the wrapper ends up holding
            // only the handle it takes over.
            if (segment.a_3 != 0L) {
                CoreSegment.nativeDestroy(segment.a_3);
            }

            segment.a_3 = handle;
            return segment;
        } else {
            return null;
        }
    }
}
