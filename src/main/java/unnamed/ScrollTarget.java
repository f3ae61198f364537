/*
 * SelfInvokingNode holding a single three-argument function in scrollNode.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScrollTarget implements SelfInvokingNode {
    public Function3 scrollNode;
}
