package unnamed;

/**
 * Companion object of ConfigKeys; it declares no members of its own.
 */
public final class ConfigKeysCompanion {
    public static final ConfigKeysCompanion INSTANCE = new ConfigKeysCompanion();

    private ConfigKeysCompanion() {
    }
}
