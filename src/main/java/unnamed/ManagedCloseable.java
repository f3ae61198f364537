/*
 * Combines the managed resource and handle contracts with Closeable in one type.
 */
package unnamed;

import java.io.Closeable;

public interface ManagedCloseable extends ManagedResource, ResourceHandle, Closeable {
}
