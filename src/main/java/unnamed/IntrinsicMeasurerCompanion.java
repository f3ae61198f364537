package unnamed;

/**
 * Companion of IntrinsicMeasurer; it holds no state.
 */
public final class IntrinsicMeasurerCompanion {
    public static final IntrinsicMeasurerCompanion INSTANCE = new IntrinsicMeasurerCompanion();
}
