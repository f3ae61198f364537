package unnamed;

/**
 * Companion of InlineDensity; it holds no state.
 */
public final class InlineDensityCompanion {
    public static final InlineDensityCompanion INSTANCE = new InlineDensityCompanion();
}
