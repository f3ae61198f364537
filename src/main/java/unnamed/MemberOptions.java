/*
 * Wraps a single Member2 so that equality, hashing and text depend only on that member.
 */
package unnamed;

public final class MemberOptions implements OptionsEntry, SnackbarInfoHolder {
    public Member2 member;

    public MemberOptions(Member2 member) {
        this.member = member;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberOptions)) {
            return false;
        }

        MemberOptions memberOptions = (MemberOptions) obj;
        if (!TextUtils2.safeEquals(member, memberOptions.member)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // member is dereferenced directly here, unlike in equals, so it must be set before the
        // object is hashed.
        return member.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberOptions(member=" + member + ")";
    }
}
