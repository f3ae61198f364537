/*
 * Forwards each touch-exploration on/off change from the AccessibilityManager into a Compose
 * MutableState as a Boolean, so composables that read that state recompose with the new value.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public MutableState stateFlow;

    @Override
    public final void onTouchExplorationStateChanged(final boolean isEnabled) {
        final MutableState state = this.stateFlow;
        final Boolean value = Boolean.valueOf(isEnabled);
        // Each callback overwrites the previous value; the listener keeps no history.
        state.setValue(value);
    }
}
