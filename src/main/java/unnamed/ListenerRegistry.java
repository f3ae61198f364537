package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds a listener set that is safe to iterate while it changes.
 */
public final class ListenerRegistry {
    public CopyOnWriteArraySet listeners;
}
