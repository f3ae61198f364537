/*
 * Keeps pooled objects in a LinkedList and hands them out from its head.
 */
package unnamed;

import java.util.LinkedList;

public class ObjectPool {
    public final int maxSize;
    public final int initialCount;
    public final LinkedList pool;
    public int createdCount;

    public ObjectPool(int maxSize, int initialCount, int createdCount) {
        // Checks.checkArgument is applied to require a positive maxSize and non-negative counts.
        Checks.checkArgument(maxSize > 0);
        Checks.checkArgument(initialCount >= 0);
        Checks.checkArgument(createdCount >= 0);
        this.maxSize = maxSize;
        this.initialCount = initialCount;
        this.pool = new LinkedList<>();
        this.createdCount = createdCount;
    }

    public Object acquire() {
        // poll removes and returns the head, or returns null when the pool is empty.
        return this.pool.poll();
    }
}
