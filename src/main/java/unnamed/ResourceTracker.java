/*
 * Holds a lock, keyed and unkeyed resource collections and a volatile closed flag; closeResource
 * skips null and hands any Exception from closing to ThrowHelper.throwRuntime.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceTracker {
    public SyncLock lock;
    public LinkedHashMap keyedResources;
    public LinkedHashSet resources;
    public volatile boolean closed;

    public static void closeResource(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                ExceptionMessages.close(autoCloseable);
            } catch (Exception e) {
                ThrowHelper.throwRuntime(e);
            }
        }
    }
}
