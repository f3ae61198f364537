package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds a listener set that is safe to iterate while it changes, and a back callback.
 */
public final class ListenerRegistry {
    public CopyOnWriteArraySet listeners;

    /**
     * Volatile so a callback set on one thread is seen by readers on others.
     */
    public volatile androidx.activity.a backCallback;
}
