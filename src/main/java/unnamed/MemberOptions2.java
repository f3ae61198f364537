/*
 * A value pairing a member option with whether it is this member; toString, hashCode and equals
 * each read both fields, so two instances agree on equality and hash whenever their members match
 * and their flags are equal.
 */
package unnamed;

public final class MemberOptions2 implements OptionsEntry {
    public SelectableOption member;
    public boolean isThisMember;

    @Override
    public final String toString() {
        return "MemberOptions(member=" + this.member + ", isThisMember=" + this.isThisMember + ")";
    }

    @Override
    public final int hashCode() {
        // The member's hash is scaled by 31 before the flag's hash is added, so swapping which
        // field differs changes the result.
        int hash = this.member.hashCode() * 31;
        return Boolean.hashCode(this.isThisMember) + hash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MemberOptions2) {
                MemberOptions2 options = (MemberOptions2) other;
                // Only another MemberOptions2 can be equal; members are compared through
                // TextUtils2.safeEquals, flags directly.
                if (TextUtils2.safeEquals(this.member, options.member) && this.isThisMember == options.isThisMember) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
