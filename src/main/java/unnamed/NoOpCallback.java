/*
 * A Compose Modifier.Node that acts as a ChangeObserverNode while doing no work.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class NoOpCallback extends Modifier.Node implements ChangeObserverNode {
    // Events are ignored.
    @Override
    public final void onEvent(SemanticsChangeListener parent) {
    }
}
