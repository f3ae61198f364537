/*
 * Abstract base that keeps a required collection, rejecting null through getClass.
 */
package unnamed;

public abstract class ConfiguredBase {

    public final BaseCollection config;

    public ConfiguredBase(BaseCollection config, Options options) {
        config.getClass();

        this.config = config;
    }

}
