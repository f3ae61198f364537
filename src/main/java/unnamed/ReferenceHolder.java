/*
 * Pairs a ReferenceSource with an AtomicReference that starts as null, for later atomic updates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final ReferenceSource source;
    public final AtomicReference reference;

    public ReferenceHolder(ReferenceSource source) {
        this.source = source;
        this.reference = new AtomicReference(null);
    }
}
