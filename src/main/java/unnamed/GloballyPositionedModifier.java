/*
 * Node that passes the coordinates from each global positioning event straight to its callback
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GloballyPositionedModifier extends NodeBase implements PositionAwareNode {
    public Function1 callback;

    @Override
    public final void onGloballyPositioned(androidx.compose.ui.node.l coordinates) {
        this.callback.invoke(coordinates);
    }
}
