/*
 * Action carrying the selected member; two clicks are equal when their members are equal under
 * TextUtils2.safeEquals.
 */
package unnamed;

public final class MemberClick implements MemberAction {

    public SelectableOption member;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MemberClick)) {
            return false;
        }

        MemberClick memberClick = (MemberClick) obj;

        if (!TextUtils2.safeEquals(member, memberClick.member)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Dereferences member, so hashing needs a non-null member.
        return member.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberClick(member=" + member + ")";
    }
}
