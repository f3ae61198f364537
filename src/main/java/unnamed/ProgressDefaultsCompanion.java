package unnamed;

/**
 * Companion of ProgressDefaults; it holds no state.
 */
public final class ProgressDefaultsCompanion {
}
