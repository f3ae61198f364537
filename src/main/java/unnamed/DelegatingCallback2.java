/*
 * A callback node holding a function and a delegate CallbackNode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingCallback2 implements CallbackNode {

    public Function1 callback;
    public CallbackNode delegate;
}
