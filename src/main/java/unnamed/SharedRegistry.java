/*
 * Holds one LocalKey built at class load around a LazyInit created with 26.
 */
package unnamed;

public abstract class SharedRegistry {
    public static final LocalKey cache;

    static {
        LazyInit lazyinit = new LazyInit(26);
        cache = new LocalKey(lazyinit);
    }
}
