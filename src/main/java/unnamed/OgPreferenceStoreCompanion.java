package unnamed;

/**
 * Companion of OgPreferenceStore; it holds no state.
 */
public final class OgPreferenceStoreCompanion {
}
