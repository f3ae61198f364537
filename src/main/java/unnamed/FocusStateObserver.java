/*
 * Modifier node that passes a new focus state to onChanged only when it differs from the stored
 * one.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class FocusStateObserver extends Modifier.Node implements FocusStateListener {
    public FocusStateImpl focusState;
    public Function1 onChanged;

    @Override
    public final void onFocusStateChanged(FocusStateImpl focusState) {
        if (!TextUtils2.safeEquals(this.focusState, focusState)) {
            // Stored before the callback, so a nested notification already sees the new state.
            this.focusState = focusState;
            this.onChanged.invoke(focusState);
        }
    }
}
