/*
 * Value pair of a Uri and a boolean, with equality and hashing based on both.
 */
package unnamed;

import android.net.Uri;

public final class UriWithFlag {

    public Uri uri;

    public boolean flag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Only an exact UriWithFlag class matches, so null and subclasses are never equal.
        if (!UriWithFlag.class.equals(cls)) {
            return false;
        }
        UriWithFlag uriWithFlag = (UriWithFlag) obj;
        if (!TextUtils2.safeEquals(this.uri, uriWithFlag.uri)) {
            return false;
        }
        return this.flag == uriWithFlag.flag;
    }

    @Override
    public final int hashCode() {
        // The hash is the uri hash times 31 plus the flag hash. uri must be non-null here, or
        // hashCode throws NullPointerException.
        return Boolean.hashCode(this.flag) + ((this.uri.hashCode() + 0) * 31);
    }
}
