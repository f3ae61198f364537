/*
 * Holds one static lazy value, created by LazyFactory2 from a NoOpAction.
 */
package unnamed;

public abstract class SharedHolder {
	public static final Lazy2 LAZY_VALUE = LazyFactory2.lazy(new NoOpAction(20));
}
