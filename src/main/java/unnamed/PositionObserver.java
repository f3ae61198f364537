/*
 * A Compose modifier node that forwards position changes to a callback. It keeps the last packed
 * offset so that repeated reports of the same value are dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * Invokes the callback whenever the reported position differs from the last one.
 */
public final class PositionObserver extends Modifier.Node implements PositionListener {

    public Function1 callback;
    public long lastValue;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onPositionChanged(long packedOffset) {
        if (!PackedSize.areEqual(this.lastValue, packedOffset)) {
            this.callback.invoke(PackedSize.fromPacked(packedOffset));
            // Stored only after the callback succeeds, so if the callback throws, the next
            // identical report tries again.
            this.lastValue = packedOffset;
        }
    }
}
