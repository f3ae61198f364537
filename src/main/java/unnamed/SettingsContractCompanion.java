package unnamed;

/**
 * Companion of SettingsContract; it holds no state.
 */
public final class SettingsContractCompanion {
    public static final SettingsContractCompanion INSTANCE = new SettingsContractCompanion();
}
