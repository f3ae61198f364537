/*
 * A WeakReference that only passes its referent on, so get() returns null once that object is
 * collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValue extends WeakReference {
    public WeakValue(Object referent) {
        super(referent);
    }
}
