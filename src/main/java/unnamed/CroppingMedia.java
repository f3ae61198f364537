/*
 * Holds one Uri and gives it value semantics. Two instances are equal when their media values
 * match under Inline.areEqual, the hash is the Uri's hash, and toString prints the Uri under the
 * label CroppingView.
 */
package unnamed;

import android.net.Uri;

public final class CroppingMedia implements CropSpec {
    public Uri media;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof CroppingMedia;
        if (!z) {
            return false;
        }
        // True only when obj is a CroppingMedia whose media matches this one.
        return !((!z ? null : (CroppingMedia) obj) == null || !Inline.areEqual(this.media, ((CroppingMedia) obj).media));
    }

    @Override
    public final int hashCode() {
        // A null media makes this throw NullPointerException.
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "CroppingView(media=" + this.media + ")";
    }
}
