/*
 * Holds one SharedInstance, created by a Kotlin lazy over NoOpAction(8) on the first getInstance
 * call and returned unchanged on every later call.
 */
package unnamed;

import kotlin.Lazy;

public abstract class LazyHolder {

    public static final Lazy instanceLazy = kotlin.LazyKt.lazy(new NoOpAction(8));

    public static SharedInstance getInstance() {
        return (SharedInstance) instanceLazy.getValue();
    }
}
