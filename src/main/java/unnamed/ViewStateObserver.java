/*
 * Modifier node that registers with its owner's observers on start and unregisters on stop; owner
 * must be set first.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ViewStateObserver extends Modifier.Node implements ViewStateListener {
    public ViewStateOwner owner;

    @Override
    public final void onStart() {
        this.owner.observers.register(this);
    }

    @Override
    public final void onStop() {
        this.owner.observers.unregister(this);
    }
}
