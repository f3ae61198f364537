/*
 * Positions one measured child during placement. The node's type decides which axis gets an
 * offset, and the other axis stays 0. An unspecified (NaN) bias moves that offset from start to
 * the far edge, less padding and the child's size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;

public final class AlignmentLayoutState implements Function1 {
    public int end;
    public int extent;
    public float bias;
    public AlignmentLine node;
    public LineSpacing placeable;
    public int pad;
    public int start;

    @Override // unnamed.Callback3
    public final Object invoke(Object scopeObj) {
        AlignmentLine alignmentLine = this.node;
        float bias = this.bias;
        int start = this.start;
        int end = this.end;
        int pad = this.pad;
        LineSpacing lineSpacing = this.placeable;
        int extent = this.extent;
        PlacementScope placementScope = (PlacementScope) scopeObj;
        // The type check runs once and drives both axes.
        boolean isStateHolder = alignmentLine instanceof FragmentStateHolder;
        int x;
        if (isStateHolder) {
            x = 0;
        } else {
            Dp.Companion.getClass();
            // Example: end 100, pad 8, width 30 and a NaN bias give x = 62; any other bias keeps x
            // = start.
            x = !Dp.areEqual(bias, Float.NaN) ? start : (end - pad) - lineSpacing.width;
        }
        // Without a state holder the vertical offset is zero; with one it keeps start unless bias is unspecified.
        int y = start;
        if (!isStateHolder) {
            y = 0;
        } else {
            Dp.Companion.getClass();
            if (Dp.areEqual(bias, Float.NaN)) {
                y = (extent - pad) - lineSpacing.height;
            }
        }
        PlacementScope.placeRelativeAt(placementScope, lineSpacing, x, y);
        return Unit.INSTANCE;
    }
}
