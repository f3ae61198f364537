/*
 * Lazily creates the shared ListRegistry with two empty lists, using double-checked locking on
 * this holder; the unlocked first read keeps later calls lock-free.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class SingletonHolder2 {
    public final ListRegistry getInstance() {
        ListRegistry registry = ListRegistry.instance;
        if (registry == null) {
            ListRegistry created;
            synchronized (this) {
                // Re-read under the lock, so a thread that lost the race returns the instance the
                // winner stored.
                created = ListRegistry.instance;
                if (created == null) {
                    created = new ListRegistry();
                    created.primaryItems = new ArrayList<>();
                    created.secondaryItems = new ArrayList<>();
                    // Publishes the fully built instance before it becomes visible.
                    VarHandle.storeStoreFence();
                    ListRegistry.instance = created;
                }
            }
            return created;
        }
        return registry;
    }
}
