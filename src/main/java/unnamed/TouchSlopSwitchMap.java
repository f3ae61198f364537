/*
 * Holds a lookup table that a switch over the AwaitTouchSlop enum uses to turn a constant into a
 * case label; the table is filled once, when the class is initialized.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector;

public abstract class TouchSlopSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] values = new int[IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.values().length];
        try {
            IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop slop = IndirectPointerInputDragCycleDetector.DragDetectionState.AwaitDown.AwaitTouchSlop.Yes;
            // Slot 2 gets case label 1 and every other slot stays 0, which falls to the default
            // case. The catch keeps class initialization from failing if the Yes constant is
            // missing at runtime.
            values[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop = values;
    }
}
