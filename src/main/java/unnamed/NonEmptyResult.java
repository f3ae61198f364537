/*
 * Result variant that carries a list and compares by it: two instances are equal when their lists
 * are equal, and the hash is the list's hash. It prints as ShowReceiverPage(list=...).
 */
package unnamed;

import java.util.List;

public final class NonEmptyResult extends UploadResult {

    public List list;

    public NonEmptyResult(List list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NonEmptyResult)) {
            return false;
        }
        NonEmptyResult other = (NonEmptyResult) obj;
        if (!TextUtils2.safeEquals(this.list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowReceiverPage(list=" + this.list + ')';
    }
}
