package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;

/**
 * Reads a video player's duration (label 0) or position (label 1) state in milliseconds, for the
 * player controls (OpenMediaComposables.TransitionOverlay) to read at draw time.
 */
public final class LongStateReader implements Function0 {
    public final int label;
    public MutableLongState state;

    public LongStateReader(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke() {
        return this.state.getLongValue();
    }
}
