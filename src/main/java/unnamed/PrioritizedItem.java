package unnamed;

import java.util.List;
import java.util.logging.Logger;

/**
 * Orders items by ascending priority only; items with equal priority compare equal whatever their
 * names.
 */
public abstract class PrioritizedItem implements Comparable {
    public static final Logger LOGGER;
    public final String name;
    public final int priority;

    static {
        String name = PrioritizedItem.class.getName();
        LOGGER = Logger.getLogger(name);
    }

    public PrioritizedItem(String itemVersion, int i) {
        this.name = itemVersion;
        this.priority = i;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.priority, ((PrioritizedItem) obj).priority);
    }

    public abstract List getEntries();

    public abstract boolean isEnabled();
}
