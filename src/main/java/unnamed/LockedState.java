package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The state starts holding null.
 */
public final class LockedState {
    public final MutableState state;

    public LockedState() {
        new kotlinx.coroutines.sync.a();
        this.state = androidx.compose.runtime.a.m(null);
    }
}
