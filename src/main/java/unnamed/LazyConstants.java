/*
 * Holds two AvatarImage values, each created once at class load through LazyFactory2.create.
 * getCachedLazy returns the one built from LazyInit(3).
 */
package unnamed;

public abstract class LazyConstants {
    public static final AvatarImage cachedLazy = LazyFactory2.create(new LazyInit(3));
    public static final AvatarImage fallbackLazy = LazyFactory2.create(CombineStrategy.reflectionDefaults);

    public static final AvatarImage getCachedLazy() {
        return cachedLazy;
    }
}
