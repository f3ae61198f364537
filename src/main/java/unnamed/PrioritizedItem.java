/*
 * Abstract named entry ordered by priority, with subclasses supplying the entry list and an
 * enabled flag.
 */
package unnamed;

import java.util.List;
import java.util.logging.Logger;

public abstract class PrioritizedItem implements Comparable {
    public static final Logger LOGGER;
    public final String name;
    public final int priority;

    static {
        // One logger under this base class's name, shared by every subclass.
        String name = PrioritizedItem.class.getName();
        LOGGER = Logger.getLogger(name);
    }

    public PrioritizedItem(String itemVersion, int priority) {
        this.name = itemVersion;
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object other) {
        // Ascending by priority, and ties compare equal; an argument that is not a PrioritizedItem
        // throws ClassCastException.
        return Integer.compare(this.priority, ((PrioritizedItem) other).priority);
    }

    public abstract List getEntries();

    public abstract boolean isEnabled();
}
