/*
 * Holds one Compose state that starts at null; its structural equality policy records no change
 * when an equal value is written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LockedState {
    public final MutableState state;

    public LockedState() {
        kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
