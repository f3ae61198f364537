/*
 * A Compose layout node that pads its single child by four amounts. It turns each side into whole
 * pixels, measures the child against constraints built from the negated padding totals, and
 * reports the child's size plus the padding, clamped to the incoming constraints. The dispatcher
 * passed to layout captures this node and the measured child.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;

public final class PaddingModifierNode extends Modifier.Node implements androidx.compose.ui.node.f {
    public float bottom;
    public boolean enabled;
    public float left;
    public float right;
    public float top;

    @Override
    public final MeasureResult f(final MeasureScope measureScope, final Measurable measurable, final long constraints) {
        final int leftPx = measureScope.roundToPx(this.left);
        // The left and right sides are rounded separately and then summed: left 4.4px and right
        // 4.4px give 4 plus 4, which is 8, not the 9 that rounding 8.8 would give.
        final int horizontal = measureScope.roundToPx(this.right) + leftPx;
        final int topPx = measureScope.roundToPx(this.top);
        final int vertical = measureScope.roundToPx(this.bottom) + topPx;
        final Placeable placeable = measurable.measure(ConstraintsFactory.deflate(-horizontal, -vertical, constraints));
        // A child 100px wide with 16px of horizontal padding gives 116, which is then limited to
        // the range the constraints allow.
        final int width = ConstraintsFactory.constrainWidth(placeable.getWidth() + horizontal, constraints);
        final int height = ConstraintsFactory.constrainHeight(placeable.getHeight() + vertical, constraints);
        final LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(17);
        lambdaDispatcher.type = this;
        lambdaDispatcher.captured = placeable;
        // Orders the two field writes above before the dispatcher is handed to layout, so any
        // reader of the dispatcher sees them set.
        VarHandle.storeStoreFence();
        return MeasureScope.layout(measureScope, width, height, lambdaDispatcher);
    }
}
