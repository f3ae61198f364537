/*
 * Static helpers over Compose constraints packed into longs, plus three composable lambda
 * singletons built once at class load. Constraint longs are taken apart with ConstraintsFactory
 * getters and rebuilt with create(minWidth, maxWidth, minHeight, maxHeight). minScaleRatio instead
 * reads each long as two packed floats.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LayoutConstraints {

    public static final ComposableLambda EMPTY_PLACEHOLDER = ComposableLambdaKt.composableLambdaInstance(-453629545, false, new ChatPreviewLambda(18));

    public static final ComposableLambda PLACEHOLDER_TWO = ComposableLambdaKt.composableLambdaInstance(1400447991, false, new ComposeSlotDispatcher(21));

    public static final ComposableLambda PLACEHOLDER_THREE = ComposableLambdaKt.composableLambdaInstance(1367543904, false, new ComposeSlotDispatcher(22));

    /**
     * Minimum width is always reset to 0 and both maxima are kept. Minimum height survives only
     * when flags has the 4 bit set, else it is 0 too. Example: flags 4 with min height 50 keeps
     * 50; flags 1 gives 0.
     */
    public static long withPaddingStart(int flags, long baseConstraints) {
        boolean keepMinHeight = (4 & flags) != 0;
        int minWidth = 0;
        int maxWidth = ConstraintsFactory.getMaxWidth(baseConstraints);
        int minHeight = keepMinHeight ? ConstraintsFactory.getMinHeight(baseConstraints) : 0;
        int maxHeight = ConstraintsFactory.getMaxHeight(baseConstraints);
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * The high 32 bits of each long hold the first float, the low 32 bits the second. The result
     * is the smaller per-axis ratio available/scaled. Example: available (200, 100) over scaled
     * (100, 100) gives min(2.0, 1.0) = 1.0. A zero scaled component gives infinity or NaN through
     * float division.
     */
    public static final float minScaleRatio(long scaled, long available) {
        float scaleX = Float.intBitsToFloat((int) (available >> 32))  / Float.intBitsToFloat((int) (scaled >> 32));
        float scaleY = Float.intBitsToFloat((int) (available & 4294967295L))  / Float.intBitsToFloat((int) (scaled & 4294967295L));
        return Math.min(scaleX, scaleY);
    }

    /**
     * Horizontal returns the bounds unchanged; any other orientation swaps the width and height
     * ranges. Example: width 10..20 and height 30..40 with Vertical becomes width 30..40 and
     * height 10..20.
     */
    public static long toOrientedConstraints(long base, LayoutOrientation orientation) {
        return ConstraintsFactory.create(
                orientation == LayoutOrientation.Horizontal ? ConstraintsFactory.getMinWidth(base) : ConstraintsFactory.getMinHeight(base),
                orientation == LayoutOrientation.Horizontal ? ConstraintsFactory.getMaxWidth(base) : ConstraintsFactory.getMaxHeight(base),
                orientation == LayoutOrientation.Horizontal ? ConstraintsFactory.getMinHeight(base) : ConstraintsFactory.getMinWidth(base),
                orientation == LayoutOrientation.Horizontal ? ConstraintsFactory.getMaxHeight(base) : ConstraintsFactory.getMaxWidth(base)
        );
    }

    /**
     * Gives the same result as toOrientedConstraints. Applying it twice with Vertical restores the
     * original constraints.
     */
    public static final long toReversedConstraints(long base, LayoutOrientation orientation) {
        return orientation == LayoutOrientation.Horizontal ?
                ConstraintsFactory.create(
                        ConstraintsFactory.getMinWidth(base),
                        ConstraintsFactory.getMaxWidth(base),
                        ConstraintsFactory.getMinHeight(base),
                        ConstraintsFactory.getMaxHeight(base)
                ) : ConstraintsFactory.create(
                ConstraintsFactory.getMinHeight(base),
                ConstraintsFactory.getMaxHeight(base),
                ConstraintsFactory.getMinWidth(base),
                ConstraintsFactory.getMaxWidth(base)
        );
    }
}
