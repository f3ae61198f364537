package unnamed;

/**
 * Companion of SteppedLongRange; it holds no state.
 */
public final class SteppedLongRangeCompanion {
    public static final SteppedLongRangeCompanion INSTANCE = new SteppedLongRangeCompanion();
}
