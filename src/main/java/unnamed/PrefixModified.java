/*
 * Value holder for a prefix string. Equality and toString are based only on that string.
 */
package unnamed;

public final class PrefixModified {
    public String prefix;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PrefixModified)) {
            return false;
        } else {
            PrefixModified that = (PrefixModified) other;
            return TextUtils2.safeEquals(this.prefix, that.prefix);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the prefix's own hashCode, so prefix must be non-null when the holder is hashed.
        return this.prefix.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatThree("PrefixModified(prefix=", this.prefix, ")");
    }
}
