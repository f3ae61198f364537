/*
 * Layout modifier node that measures its single child and reports exactly the child's size.
 * Placement is delegated to a dispatcher that captures this node and the measured placeable.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class MeasuringNode extends Modifier.Node implements androidx.compose.ui.node.f {
    public Function1 dispatchers;
    public boolean enabled;

    @Override
    public final boolean autoInvalidates() {
        // Property changes on this node do not trigger invalidation by themselves.
        return false;
    }

    @Override
    public final LayoutResult f(
            LayoutScope layoutScope, LayoutMeasurable measurable, long j) {
        // The incoming constraints j are passed through unchanged, so the child decides both
        // dimensions.
        LineSpacing placeable =
                measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        // Mode 16 performs the placement step. Its captures are fenced before the layout scope can
        // run it.
        LambdaDispatcher lambdaDispatcher =
                new LambdaDispatcher(16);
        lambdaDispatcher.capture = this;
        lambdaDispatcher.capture2 = placeable;
        VarHandle.storeStoreFence();
        return LayoutScope.layout(layoutScope, width, height, lambdaDispatcher);
    }
}
