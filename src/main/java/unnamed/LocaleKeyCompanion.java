package unnamed;

/**
 * Companion of LocaleKey; it holds no state.
 */
public final class LocaleKeyCompanion {}
