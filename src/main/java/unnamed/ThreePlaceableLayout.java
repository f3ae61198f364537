/*
 * Placement lambda for a three-slot row: the start placeable goes at x 0, the end placeable flush
 * with the right edge of the max width, and the center placeable between them, each centered
 * vertically within height. The center's x is clamped so it clears the start inset and does not
 * run past the end placeable's left edge.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreePlaceableLayout implements Function1 {
    public LineSpacing startPlaceable;
    public int height;
    public LineSpacing centerPlaceable;
    public LineSpacing endPlaceable;
    public long constraints;
    public LayoutMeasureScope density;

    @Override
    public final Object invoke(Object p) {
        LineSpacing placeable = this.startPlaceable;
        int heightConstraint = this.height;
        LineSpacing centerPlaceable = this.centerPlaceable;
        LineSpacing endPlaceable = this.endPlaceable;
        long constraints = this.constraints;
        DensityConverter density = this.density;
        // Vertical centering uses integer division, so a height of 56 and a child height of 24
        // give y 16.
        PlacementScope.placeRelative((PlacementScope)p, placeable, 0, (heightConstraint - placeable.height) / 2);
        // The left limit is the larger of the start placeable's width and minStartInset converted
        // to pixels.
        int leadingAndStartConstraint = Math.max(density.roundToPx(LayoutDimens.minStartInset), placeable.width);
        int trailingConstraint = endPlaceable.width;
        int centerWidth = centerPlaceable.width;
        int availableWidth = Constraints.getMaxWidth(constraints);
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        LayoutDirection direction = LayoutDirection.Ltr;
        // biasRatio evaluates to 0, so position starts at 0 whatever the free width.
        float biasRatio = 1.0F + -1.0F;
        int position = Math.round(biasRatio * ((availableWidth - centerWidth) / 2.0F));
        // The center is pushed right to the left limit, so a start width of 40 with a 48 px inset
        // puts it at x 48; otherwise it is pulled left until its right edge sits at the max width
        // minus the end width.
        if (position < leadingAndStartConstraint) {
            position += leadingAndStartConstraint - position;
        } else if (centerPlaceable.width + position > Constraints.getMaxWidth(constraints) - trailingConstraint) {
            position += Constraints.getMaxWidth(constraints) - trailingConstraint - (centerPlaceable.width + position);
        }

        PlacementScope.placeRelative((PlacementScope)p, centerPlaceable, position, (heightConstraint - centerPlaceable.height) / 2);
        PlacementScope.placeRelative((PlacementScope)p, endPlaceable, Constraints.getMaxWidth(constraints) - endPlaceable.width, (heightConstraint - endPlaceable.height) / 2);
        return Unit.INSTANCE;
    }
}
