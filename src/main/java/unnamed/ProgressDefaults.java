package unnamed;

/**
 * Defaults read before any ProgressHandler is built; it holds no state of its own.
 */
public final class ProgressDefaults {
    public static final ProgressDefaultsCompanion Companion = new ProgressDefaultsCompanion();
}
