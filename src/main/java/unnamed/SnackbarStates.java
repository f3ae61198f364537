package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

/**
 * The creating half of remember { SnackbarHostState() }: callers read the remembered slot first and
 * call this only when it is empty; the new host state is stored in that slot and returned.
 */
public final class SnackbarStates {
    private SnackbarStates() {
    }

    public static SnackbarHostState rememberHostState(Composer composer) {
        SnackbarHostState hostState = new SnackbarHostState();
        composer.updateRememberedValue(hostState);
        return hostState;
    }

    public static SnackbarHostState create(Composer composer) {
        return rememberHostState(composer);
    }

    public static SnackbarHostState rememberState(Composer composer) {
        return rememberHostState(composer);
    }
}
