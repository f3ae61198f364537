/*
 * Compose layout node that adds padding around its single child. It turns the four paddings from
 * paddingValues into whole pixels, measures the child inside constraints shrunk by the totals, and
 * reports a size that includes the padding and is clamped to the incoming constraints. The child
 * is placed at the start and top insets, and the start side follows the current layout direction.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PaddingNode extends BaseModifierNode implements androidx.compose.ui.node.f {
    public PaddingSpec paddingValues;

    @Override
    public final LayoutResult f(MeasureContext scope, MeasurableChild measurable, long constraints) {
        // The start and end values depend on the layout direction, so in right-to-left layouts the
        // start padding is on the right.
        float start = this.paddingValues.startPadding(scope.getLayoutDirection());
        float top = this.paddingValues.topPadding();
        float end = this.paddingValues.endPadding(scope.getLayoutDirection());
        float bottom = this.paddingValues.bottomPadding();
        // The four non-negative checks are combined with a bitwise AND, so a single negative side
        // is enough to trigger the failure.
        if (((DpComparison.compare(start, 0.0f) >= 0 ? 1 : 0) & (DpComparison.compare(top, 0.0f) >= 0 ? 1 : 0)
                & (DpComparison.compare(end, 0.0f) >= 0 ? 1 : 0) & (DpComparison.compare(bottom, 0.0f) >= 0 ? 1 : 0)) == 0) {
            PreconditionHelper.throwIllegalArgument("Padding must be non-negative");
        }
        // Each side is rounded on its own before summing. For example, start 10px and end 10px
        // give horizontal 20, and top 5px and bottom 5px give vertical 10.
        int startPx = scope.roundToPx(start);
        int horizontal = scope.roundToPx(end) + startPx;
        int topPx = scope.roundToPx(top);
        int vertical = scope.roundToPx(bottom) + topPx;
        // Shrinks the constraints by the padding totals, so with the numbers above the child gets
        // 20px less width and 10px less height to work with.
        PlaceableItem placeable = measurable.measure(ConstraintsFactory.offset(-horizontal, -vertical, constraints));
        // A child measured at 100x50 yields 120x60, which is then clamped to the incoming
        // constraints.
        int width = ConstraintsFactory.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsFactory.constrainHeight(placeable.height + vertical, constraints);
        // The child is placed at (startPx, topPx), that is (10, 5) in the example.
        PlacementAction placement = new PlacementAction(3);
        placement.placeable = placeable;
        placement.x = startPx;
        placement.y = topPx;
        // Keeps the writes to the placement fields from being reordered after the stores that
        // follow, so the placement is complete when it is handed to layout.
        VarHandle.storeStoreFence();
        return MeasureContext.layout(scope, width, height, placement);
    }
}
