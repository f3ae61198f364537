/*
 * A Compose layout modifier node that enforces optional minimum width and height, each disabled
 * when NaN. During measurement, each minimum is applied only when the incoming constraints give 0
 * for it through `Constraints.k` or `Constraints.j`. The value from `M` is then clamped between 0
 * and the matching bound from `Constraints.i` or `Constraints.h`. The child is measured once with
 * the adjusted constraints and placed through a captured lambda. The four intrinsic methods take
 * the child's intrinsic value and raise it to the minimum, or leave it unchanged when the minimum
 * is NaN.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Modifier;

public final class SizeRangeModifier extends Modifier.Node implements androidx.compose.ui.node.f {
    public float minWidth;
    public float minHeight;

    @Override
    public final MeasureResult f(MeasureScope measureScope, Measurable measurable, long relaxedMinHeightMaybe) {

        int maxWidth;
        int minWidthPx;
        int minHeightPx;
        // For example, if `M(minWidth)` gives 500 and `Constraints.i` is 300, the width becomes
        // 300; a value of -3 becomes 0.
        if (!Float.isNaN(this.minWidth) && Constraints.k(relaxedMinHeightMaybe) == 0) {
            minWidthPx = measureScope.M(this.minWidth);
            maxWidth = Constraints.i(relaxedMinHeightMaybe);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            if (minWidthPx > maxWidth) {
                minWidthPx = maxWidth;
            }
        } else {
            minWidthPx = Constraints.k(relaxedMinHeightMaybe);
        }

        // The second slot of the new constraints reuses `Constraints.i` of the incoming
        // constraints unchanged.
        int minHeight = Constraints.i(relaxedMinHeightMaybe);

        if (!Float.isNaN(this.minHeight) && Constraints.j(relaxedMinHeightMaybe) == 0) {
            minHeightPx = measureScope.M(this.minHeight);
            maxWidth = Constraints.h(relaxedMinHeightMaybe);
            if (minHeightPx < 0) {
                minHeightPx = 0;
            }
            if (minHeightPx > maxWidth) {
                minHeightPx = maxWidth;
            }
        } else {
            minHeightPx = Constraints.j(relaxedMinHeightMaybe);
        }

        // The child is measured exactly once; the node reports the child's own width and height.
        final Placeable placeable = measurable.U(ConstraintsFactory.create(minWidthPx, minHeight, minHeightPx, Constraints.h(relaxedMinHeightMaybe)));
        int width = placeable.a;
        int height = placeable.b;

        var lambda = new PlacementLambda(/* $r8$classId */ 17);
        lambda.captured = placeable;

        // Keeps the store of the placeable into the lambda from being reordered after later stores
        // that publish the lambda.
        VarHandle.storeStoreFence();
        return MeasureScope.v(measureScope, width, height, lambda);
    }

    @Override
    public final int a(androidx.compose.ui.node.i minIntrinsicHeightSize, Measurable minIntrinsicWidthWithHeightMeasurable, int maxIntrinsicHeight) {
        // Width intrinsic: a child value of 40 with `M(minWidth)` giving 64 returns 64.
        int intrinsicWidth = minIntrinsicWidthWithHeightMeasurable.L(maxIntrinsicHeight);
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = minIntrinsicHeightSize.M(this.minWidth);
        } else {
            minWidthPx = 0;
        }

        if (intrinsicWidth < minWidthPx) {
            return minWidthPx;
        }

        return intrinsicWidth;
    }

    @Override
    public final int d(androidx.compose.ui.node.i scope, Measurable measurable, int width) {
        // Uses `minHeight` as the floor; a NaN `minHeight` makes the floor 0, so the child's value
        // is returned as is.
        int intrinsicHeight = measurable.b(width);
        int minHeightPx;
        if (!Float.isNaN(this.minHeight)) {
            minHeightPx = scope.M(this.minHeight);
        } else {
            minHeightPx = 0;
        }

        if (intrinsicHeight < minHeightPx) {
            return minHeightPx;
        }

        return intrinsicHeight;
    }

    @Override
    public final int e(androidx.compose.ui.node.i scope, Measurable measurable, int width) {
        // Same floor rule as `d`, applied to the child's value from `C`.
        int intrinsicHeight = measurable.C(width);
        int minHeightPx;
        if (!Float.isNaN(this.minHeight)) {
            minHeightPx = scope.M(this.minHeight);
        } else {
            minHeightPx = 0;
        }

        if (intrinsicHeight < minHeightPx) {
            return minHeightPx;
        }

        return intrinsicHeight;
    }

    @Override
    public final int i(androidx.compose.ui.node.i scope, Measurable measurable, int height) {
        // Same floor rule, applied with `minWidth` to the child's value from `S`.
        int intrinsicWidth = measurable.S(height);
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = scope.M(this.minWidth);
        } else {
            minWidthPx = 0;
        }

        if (intrinsicWidth < minWidthPx) {
            return minWidthPx;
        }

        return intrinsicWidth;
    }

}
