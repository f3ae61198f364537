/*
 * Result that wraps one data object and bases equality, hashing and its string form on that data
 * alone.
 */
package unnamed;

public final class Success3 extends TaskResult {
    public Object data;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success3)) {
            return false;
        }
        if (!TextUtils2.safeEquals(this.data, ((Success3) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }

    public Success3(Object data) {
        super();
        // Throws NullPointerException for null data. Only the no-argument constructor leaves data
        // null.
        data.getClass();
        this.data = data;
    }

    public Success3() {}
}
