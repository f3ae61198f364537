package unnamed;

/**
 * Companion of FrameRateMonitor; it holds no state.
 */
public final class FrameRateCompanion {
    public static final FrameRateCompanion INSTANCE = new FrameRateCompanion();
}
