/*
 * Java side of a native fence geotrigger, built from a CoreGeotriggerFeed, an M0 rule type and
 * CoreFenceParameters, optionally with a CoreArcadeExpression and a name. Enum-typed settings
 * cross to native code as ints: setters send b() of the given I0, J0 or M0 value, and getters map
 * the returned int back with that type's a(int). Fence parameters come back through
 * CoreFenceParameters.a, which picks the subclass from the native object type.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreFenceGeotrigger extends CoreGeotrigger {
    private static native long nativeCreateWithFeedAndRuleAndFence(long feed, int ruleType, long fenceParameters);

    private static native long nativeCreateWithFeedRuleFenceMessageExpressionAndName(long feed, int ruleType, long fenceParameters, long messageExpression, String name);

    private static native int nativeGetEnterExitSpatialRelationship(long handle);

    private static native int nativeGetFeedAccuracyMode(long handle);

    private static native long nativeGetFenceParameters(long handle);

    private static native int nativeGetRuleType(long handle);

    private static native void nativeSetEnterExitSpatialRelationship(long handle, int spatialRelationship);

    private static native void nativeSetFeedAccuracyMode(long handle, int accuracyMode);

    private static native void nativeSetRuleType(long handle, int ruleType);

    public void a(I0 spatialRelationship) {
        // spatialRelationship must not be null, because its b() is called directly; the same holds
        // for the other two setters.
        nativeSetEnterExitSpatialRelationship(this.d(), spatialRelationship.b());
    }

    public void a(J0 accuracyMode) {
        nativeSetFeedAccuracyMode(this.d(), accuracyMode.b());
    }

    public void a(M0 ruleType) {
        nativeSetRuleType(this.d(), ruleType.b());
    }

    public CoreFenceGeotrigger(CoreGeotriggerFeed feed, M0 ruleType, CoreFenceParameters parameters) {
        // ruleType is dereferenced directly and must not be null, while a null feed or parameters
        // is sent as 0.
        this.a_3 = nativeCreateWithFeedAndRuleAndFence(feed != null ? feed.b() : 0L, ruleType.b(), parameters != null ? parameters.c() : 0L);
    }

    private CoreFenceGeotrigger() {
    }

    public CoreFenceGeotrigger(CoreGeotriggerFeed feed, M0 ruleType, CoreFenceParameters parameters, CoreArcadeExpression expression, String name) {
        // A null expression is sent as 0, and name is passed unchanged.
        this.a_3 = nativeCreateWithFeedRuleFenceMessageExpressionAndName(feed != null ? feed.b() : 0L, ruleType.b(), parameters != null ? parameters.c() : 0L, expression != null ? expression.c() : 0L, name);
    }

    public I0 j() {
        return I0.a(nativeGetEnterExitSpatialRelationship(this.d()));
    }

    public J0 k() {
        return J0.a(nativeGetFeedAccuracyMode(this.d()));
    }

    public CoreFenceParameters l() {
        // The result may be any subclass handled by CoreFenceParameters.a. It is null for a zero
        // handle or an unhandled type.
        return CoreFenceParameters.a(nativeGetFenceParameters(this.d()));
    }

    public M0 m() {
        return M0.a(nativeGetRuleType(this.d()));
    }

    // Wraps an existing native handle; a zero handle yields null.
    public static CoreFenceGeotrigger b(long handle) {
        if (handle != 0L) {
            CoreFenceGeotrigger geotrigger = new CoreFenceGeotrigger();
            if (geotrigger.a_3 != 0L) {
                CoreGeotrigger.nativeDestroy(geotrigger.a_3);
            }

            geotrigger.a_3 = handle;
            return geotrigger;
        } else {
            return null;
        }
    }
}
