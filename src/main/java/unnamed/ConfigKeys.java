/*
 * Interface that only exposes one shared companion instance as a constant.
 */
package unnamed;

public interface ConfigKeys {
    ConfigKeysCompanion Companion = ConfigKeysCompanion.INSTANCE;
}
