/*
 * A weak reference to a Throwable whose equality follows the referent's identity, with a hash
 * fixed at creation.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference {
    /**
     * Taken in the constructor, so hashCode stays the same after the referent is collected and
     * get() returns null.
     */
    public final int identityHash;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || obj.getClass() != IdentityWeakReference.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        IdentityWeakReference other = (IdentityWeakReference) obj;
        // Two references to the same object are equal. Two cleared references with equal hashes
        // also compare equal, since both get() values are null.
        return identityHash == other.identityHash && get() == other.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }

    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        if (referent == null) {
            org.json.a.a("The referent cannot be null");
            throw null;
        }
        this.identityHash = System.identityHashCode(referent);
    }
}
