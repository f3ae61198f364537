/*
 * Entry that sorts by a fixed chain of keys: pinned, then priority, extras, urgency and finally
 * sequence.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedEntry implements Comparable {
    public final EntryTarget item;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean urgent;
    public final int sequence;

    public PrioritizedEntry(EntryTarget item, Bundle extras, boolean pinned, int priority, boolean urgent, int sequence) {
        this.item = item;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.urgent = urgent;
        this.sequence = sequence;
    }

    /**
     * Each earlier key decides on its own: unpinned sorts before pinned, and lower priority before
     * higher, so priority 3 against 5 gives -1 whatever the other keys hold.
     */
    public final int compareWith(PrioritizedEntry other) {
        boolean thisPinned = this.pinned;
        boolean otherPinned = other.pinned;
        if (!thisPinned || otherPinned) {
            if (!thisPinned && otherPinned) {
                return -1;
            }
            int priorityDiff = this.priority - other.priority;
            if (priorityDiff <= 0) {
                if (priorityDiff < 0) {
                    return -1;
                }
                // With equal priority, an entry without extras sorts before one with extras. When
                // both have extras, the one with fewer sorts first, so sizes 2 and 4 give -1. Two
                // null bundles skip ahead to urgency.
                Bundle extras = this.extras;
                Bundle otherExtras = other.extras;
                if (extras == null || otherExtras != null) {
                    if (extras != null || otherExtras == null) {
                        if (extras != null) {
                            int size = extras.size() - otherExtras.size();
                            if (size > 0) {
                                return 1;
                            }
                            if (size < 0) {
                                return -1;
                            }
                        }
                        // Non-urgent sorts before urgent. When both match, the sequence difference
                        // decides, so sequence 7 against 4 gives 3 and the earlier sequence sorts
                        // first.
                        boolean thisUrgent = this.urgent;
                        boolean otherUrgent = other.urgent;
                        if (thisUrgent && !otherUrgent) {
                            return 1;
                        }
                        if (thisUrgent || !otherUrgent) {
                            return this.sequence - other.sequence;
                        }
                        return -1;
                    }
                    return -1;
                }
                return 1;
            }
            return 1;
        }
        return 1;
    }

    /**
     * The argument is cast, so comparing with any other type throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        return compareWith((PrioritizedEntry) o);
    }
}
