package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Merged DisposableEffect result, chosen by kind. Kind 7 is the camera mode pager's scroll effect
 * (MutableStateHolder 4, present in BottomBarContent only while the pager scrolls): when the scroll
 * ends the effect is disposed and the shared tab state is marked selected, as a tab click marks it
 * (TaskRunner3 0).
 */
public final class ToolbarRequest implements DisposableEffectResult {
    public MutableState state;
    public final int kind;

    public ToolbarRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 7:
                state.setValue(Boolean.TRUE);
                break;
        }
    }
}
