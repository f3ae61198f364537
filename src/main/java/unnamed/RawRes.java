/*
 * Value holder for one int resource id: two instances are equal exactly when their ids match, the
 * hash is the id, and toString prints RawRes(resId=N).
 */
package unnamed;

public final class RawRes {

    public int resId;

    @Override
    public final boolean equals(Object other) {
        int thisResId = resId;
        if (other instanceof RawRes) {
            if (thisResId == ((RawRes) other).resId) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal ids always give equal hashes.
        return Integer.hashCode(resId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RawRes(resId=");
        sb.append(resId);
        sb.append(')');
        return sb.toString();
    }
}
