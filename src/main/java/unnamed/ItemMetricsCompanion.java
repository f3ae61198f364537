package unnamed;

/**
 * Companion of ItemMetrics2; it holds no state.
 */
public final class ItemMetricsCompanion {
    public static final ItemMetricsCompanion INSTANCE = new ItemMetricsCompanion();
}
