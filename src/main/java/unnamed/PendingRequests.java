/*
 * A single static, insertion-ordered set shared across the process; LinkedHashSet does no
 * synchronization of its own.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class PendingRequests {

    public static final LinkedHashSet requests = new LinkedHashSet();
}
