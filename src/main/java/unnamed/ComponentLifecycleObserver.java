package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the fragment a ComponentContext belongs to: when the fragment is destroyed, the context
 * drops its inflaters, so a context kept past the fragment holds no views' inflater.
 */
public final class ComponentLifecycleObserver implements LifecycleEventObserver {
    public final ComponentContext context;

    public ComponentLifecycleObserver(ComponentContext context) {
        this.context = context;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.context.inflater = null;
            this.context.contextInflater = null;
        }
    }
}
