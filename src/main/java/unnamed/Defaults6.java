/*
 * Loading the class sets DEFAULT_VALUE to 0 and calls
 * LazyInitializer.instance.ensureInitialized().
 */
package unnamed;

public abstract class Defaults6 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        LazyInitializer.instance.ensureInitialized();
    }
}
