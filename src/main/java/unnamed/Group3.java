/*
 * List entry identified only by an id string; equality, hash and text are all derived from it.
 */
package unnamed;

public final class Group3 implements ListEntry {
    public String id;

    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Group3)) return false;
        Group3 group = (Group3) obj;
        return (TextUtils2.safeEquals(this.id, group.id));
    }

    public final int hashCode() {
        // The id is dereferenced here, so it must be non-null whenever the entry is hashed.
        return this.id.hashCode();
    }

    public final String toString() {
        return StringFormat.concatThree("Group(id=", this.id, ")");
    }
}
