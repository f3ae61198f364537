/*
 * Static helpers built around one shared flags object: three methods read feature switches from
 * it, and the rest check values against FrameTimeTracker.SENTINEL or a pair of mode numbers.
 */
package unnamed;

public abstract class FeatureUtils {
    /**
     * Declared as the interface type but built as CachedFeatureFlags, so each getter below casts
     * back to that class.
     */
    public static final FeatureFlagsProvider featureFlags = new CachedFeatureFlags();

    public static final boolean isFabricLogEnabled() {
        return ((CachedFeatureFlags) featureFlags).enableFabricLogs();
    }

    public static final boolean isNewBackgroundAndBorderEnabled() {
        return ((CachedFeatureFlags) featureFlags).enableNewBackgroundAndBorderDrawables();
    }

    /**
     * Any object other than the sentinel is cast and returned. For the sentinel,
     * throwIllegalStateMessage is called, and null comes back only if that helper returns
     * normally.
     */
    public static final ConcurrentSegment castSegment(Object object) {
        if (object != FrameTimeTracker.SENTINEL) {
            return (ConcurrentSegment) object;
        } else {
            IllegalStateHelper.throwIllegalStateMessage("Does not contain segment");
            return null;
        }
    }

    public static final boolean isSupportedMode(int mode) {
        ModeKindCompanion companion = ModeKind.Companion;
        companion.getClass();
        // The getClass calls do not affect the result: true for mode 1 or 2, false for anything
        // else, e.g. 0 or 3.
        if (mode != 1) {
            companion.getClass();
            if (mode != 2) {
                return false;
            }
        }

        return true;
    }

    public static final boolean isSentinel(Object object) {
        return object == FrameTimeTracker.SENTINEL;
    }

    public static final boolean isFabricInteropEnabled() {
        return ((CachedFeatureFlags) featureFlags).useFabricInterop();
    }
}
