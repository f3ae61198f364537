/*
 * Callback that receives the new focus state whenever it changes.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public interface FocusStateListener extends FocusStateBase {
    void onFocusStateChanged(FocusStateImpl focusState);
}
