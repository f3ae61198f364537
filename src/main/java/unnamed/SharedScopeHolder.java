/*
 * Holds one shared lazy value, made by LazyFactory2 from a LazyInit built with 28.
 */
package unnamed;

public abstract class SharedScopeHolder {
    public static final LazyValue sharedScope = LazyFactory2.create(new LazyInit(28));

}
