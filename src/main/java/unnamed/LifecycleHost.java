/*
 * Provides one shared LifecycleOwner, built once in the static initializer as active and visible,
 * whose lifecycle is a LifecycleRegistry bound to the host itself. A TaskRunner2 carrying the host
 * as its payload is stored in eventBus, and getLifecycle simply returns the registry.
 */
package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleHost implements LifecycleOwner {
    public static final LifecycleHostCompanion Companion = new LifecycleHostCompanion();
    public static final LifecycleHost INSTANCE;
    public int count;
    public Handler handler;
    public int index;
    public boolean isActive;
    public boolean isVisible;
    public LifecycleRegistry lifecycleRegistry;
    public TaskRunner2 eventBus;

    static {
        LifecycleHost host = new LifecycleHost();
        host.isActive = true;
        host.isVisible = true;
        host.lifecycleRegistry = new LifecycleRegistry(host);
        TaskRunner2 runner = new TaskRunner2(14);
        runner.payload = host;
        // These fences make the runner's payload and the host's fields complete before eventBus
        // and then INSTANCE publish them.
        VarHandle.storeStoreFence();
        host.eventBus = runner;
        VarHandle.storeStoreFence();
        INSTANCE = host;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
