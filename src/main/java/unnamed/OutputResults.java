/*
 * Value object around one output Uri: equality, hash and string form depend only on that Uri,
 * which must be non-null for equals and hashCode.
 */
package unnamed;

import android.net.Uri;

public final class OutputResults {
    public Uri outputUri;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputResults) {
            return this.outputUri.equals(((OutputResults) obj).outputUri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.outputUri.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "OutputResults{outputUri=" + this.outputUri + "}";
    }
}
