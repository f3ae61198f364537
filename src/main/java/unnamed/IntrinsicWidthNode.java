/*
 * Makes a node take its child's intrinsic width: measureSize asks the measurable for its min or
 * max intrinsic width at the incoming max height and returns constraints fixing the width to that
 * value, with height free from 0 to Integer.MAX_VALUE. The intrinsic queries answer the same way,
 * so a parent's intrinsic pass agrees with the measured width.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.Measurable;

public final class IntrinsicWidthNode extends SizedLayoutNode {
    public IntrinsicSize intrinsicSize;
    public boolean enforceIntrinsic;

    @Override
    public final boolean isIntrinsicSized() {
        // enforceIntrinsic is returned unchanged as the isIntrinsicSized answer.
        return enforceIntrinsic;
    }

    @Override
    public final int maxIntrinsicWidth(androidx.compose.ui.node.i intrinsicMeasureScope, Measurable intrinsicMeasurable, int height) {
        int result;
        // Even this max-width query returns the child's minimum width when intrinsicSize is Min.
        if (this.intrinsicSize == IntrinsicSize.Min) {
            result = intrinsicMeasurable.minIntrinsicWidth(height);
        } else {
            result = intrinsicMeasurable.maxIntrinsicWidth(height);
        }

        int width = result;
        return width;
    }

    @Override
    public final long measureSize(Measurable measurable, long constraints) {
        int result;
        if (intrinsicSize == IntrinsicSize.Min) {
            result = measurable.minIntrinsicWidth(Constraints.getMaxHeight(constraints));
        } else {
            result = measurable.maxIntrinsicWidth(Constraints.getMaxHeight(constraints));
        }

        int measured = result;
        // A negative intrinsic width is clamped to 0, so -5 yields constraints of width 0 to 0 and
        // height 0 to Integer.MAX_VALUE.
        int width = measured < 0 ? 0 : measured;
        if (width < 0) {
            ConstraintErrors.fail("width must be >= 0");
        }

        return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final int minIntrinsicHeight(androidx.compose.ui.node.i intrinsicMeasureScope, Measurable intrinsicMeasurable, int width) {
        // Height is passed through unchanged, since only the width is constrained.
        return intrinsicMeasurable.minIntrinsicHeight(width);
    }

    public IntrinsicWidthNode(int i) {
        super(i);
    }
}
