/*
 * Holds three composable lambda instances built once with fixed keys, and a loop that moves a
 * StepKey forward until a target index is reachable.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final int DEFAULT_INDEX = 0;
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-787043755, false, new ChatPreviewLambda(16));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-744702972, false, new ChatPreviewLambda(17));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(979482757, false, new ComposeSlotDispatcher(16));

    public static final void seekToIndex(StepKey stepKey, StepInput stepInput, int i) {
        while (true) {
            int i2 = stepKey.currentIndex;
            // Stops when i lies after currentIndex and below limit, or when both are 0; otherwise
            // each pass advances, emits if the new index is flagged, then moves on.
            if ((i > i2 && i < stepKey.limit) || (i2 == 0 && i == 0)) {
                return;
            }
            stepKey.advance();
            if (stepKey.isEmitted(stepKey.currentIndex)) {
                stepInput.emit();
            }
            stepKey.moveNext();
        }
    }
}
