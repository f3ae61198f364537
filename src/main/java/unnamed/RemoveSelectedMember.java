/*
 * Value object keyed by one id string: equality and hashing both use only id, and toString renders
 * it as RemoveSelectedMember(id=...).
 */
package unnamed;

public final class RemoveSelectedMember {

    public String id;

    @Override
    public final int hashCode() {
        // A null id makes hashCode throw a NullPointerException.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatThree("RemoveSelectedMember(id=", id, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RemoveSelectedMember)) {
            return false;
        } else {
            RemoveSelectedMember that = (RemoveSelectedMember) other;
            if (!TextUtils2.safeEquals(this.id, that.id)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
