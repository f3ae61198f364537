package unnamed;

/**
 * The state starts holding null.
 */
public final class LockedState {
    public final MutableStateHolder2 state;

    public LockedState() {
        new kotlinx.coroutines.sync.a();
        this.state = androidx.compose.runtime.a.m(null);
    }
}
