package unnamed;

public abstract class ComposeLambdaHolder {
    public static final int DEFAULT_INDEX = 0;
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-787043755, new ChatPreviewLambda(16), false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-744702972, new ChatPreviewLambda(17), false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(979482757, new ComposeSlotDispatcher(16), false);

    /**
     * This loops until currentIndex is below i and i is below limit, or both are 0. After each
     * advance, stepInput emits if the new index is marked.
     */
    public static final void seekToIndex(StepKey stepKey, StepInput stepInput, int i) {
        while (true) {
            int i2 = stepKey.currentIndex;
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
