/*
 * Wraps a URL string with value semantics: equality compares url with Intrinsics.areEqual, the
 * hash is the string's hash, and toString wraps it in Sound(url= and ).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SoundUrl implements LocationState {
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof SoundUrl;
        if (!z) {
            return false;
        }
        return !((!z ? null : (SoundUrl) obj) == null || !Intrinsics.areEqual(this.url, ((SoundUrl) obj).url));
    }

    @Override
    public final int hashCode() {
        // A null url makes this throw NullPointerException, while equals compares through
        // Intrinsics.areEqual, which accepts null.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatThree("Sound(url=", this.url, ")");
    }
}
