/*
 * On each player event, copies the snapshot's start and end offsets into two long holders and
 * clamps negatives to zero, so -5 becomes 0 and 12 stays 12. It then publishes the snapshot's
 * state and selection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class OffsetUpdater implements PlayerHolder {
    public SelectionState scrollState;
    public LongStateHolder startOffset;
    public LongStateHolder endOffset;
    public MutableState sizeState;

    @Override
    public final void onPlayerEvent(PlayerSnapshot player, PlayerEvent event) {
        LongStateHolder offsetState = this.startOffset;
        long offset = player.getStartOffset();
        offsetState.setLongValue(offset < 0L ? 0L : offset);
        offsetState = this.endOffset;
        offset = player.getEndOffset();
        offsetState.setLongValue(offset >= 0L ? offset : 0L);

        this.sizeState.setValue(player.getState());
        this.scrollState.update(player.getSelection());
    }
}
