/*
 * Wraps a soft reference in a volatile field for updates across threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftRefHolder {
    public volatile SoftReference ref;
}
