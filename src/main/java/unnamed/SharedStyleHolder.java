/*
 * Creates one shared LocalKey, backed by LocalDefaults(2), at class initialization.
 */
package unnamed;

public abstract class SharedStyleHolder {
    public static final LocalKey style;

    static {
        LocalDefaults defaults = new LocalDefaults(2);
        style = new LocalKey(defaults);
    }

}
