/*
 * Holds one static LocalKey, built once at class load from a DefaultValueProvider created with the
 * value 18.
 */
package unnamed;

public abstract class SharedStateHolder2 {

    public static final LocalKey shared;

    static {
        final DefaultValueProvider provider = new DefaultValueProvider(18);
        shared = new LocalKey(provider);
    }
}
