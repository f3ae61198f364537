/*
 * Layout modifier node that makes its child fill a fraction of the incoming maximum size along the
 * axes chosen by direction. On a filled axis, both bounds are set to the rounded fraction of the
 * maximum, clamped into the incoming range. An axis that is unbounded, or excluded by direction,
 * passes through unchanged. The child is measured once, and the layout takes the child's size.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.node.LayoutModifierNode;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Modifier;

public final class FractionFillNode extends Modifier.Node implements LayoutModifierNode {
    /**
     * Vertical leaves width untouched and Horizontal leaves height untouched; any other value
     * fills both axes.
     */
    public Direction direction;

    public float fraction;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // a filled axis gets the fraction of its maximum, clamped into the incoming bounds, as both min and max
        if (Constraints.hasBoundedWidth(constraints) && this.direction != Direction.Vertical) {
            // Example: max 400, min 0 and fraction 0.5 give 200. Fraction 1.2 gives 480, capped to
            // 400. Fraction 0.1 with min 100 gives 40, raised to 100.
            int width = Math.round(Constraints.maxWidth(constraints) * this.fraction);
            int lowerWidth = Constraints.minWidth(constraints);
            minWidth = Constraints.maxWidth(constraints);
            if (width < lowerWidth) {
                width = lowerWidth;
            }
            if (width <= minWidth) {
                minWidth = width;
            }
            maxWidth = minWidth;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (Constraints.hasBoundedHeight(constraints) && this.direction != Direction.Horizontal) {
            int height = Math.round(Constraints.maxHeight(constraints) * this.fraction);
            int lowerHeight = Constraints.minHeight(constraints);
            minHeight = Constraints.maxHeight(constraints);
            if (height < lowerHeight) {
                height = lowerHeight;
            }
            if (height <= minHeight) {
                minHeight = height;
            }
            maxHeight = minHeight;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        Placeable placeable = measurable.measure(SizeConstraints.create(minWidth, maxWidth, minHeight, maxHeight));
        int placeableWidth = placeable.width;
        int placeableHeight = placeable.height;
        // The place action holds the measured placeable; the fence publishes that field before the
        // action is handed to layout.
        PlaceLambda placeAction = new PlaceLambda(7);
        placeAction.placeable = placeable;
        VarHandle.storeStoreFence();
        return MeasureScope.layout(measureScope, placeableWidth, placeableHeight, placeAction);
    }
}
