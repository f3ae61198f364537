/*
 * Member action carrying one memberId and compared by that id alone. equals is null-safe through
 * Intrinsics.areEqual, while hashCode dereferences memberId and so requires it to be non-null.
 * toString passes the prefix, the id and ")" to StringFormat.concatThree.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class DeselectMember implements MemberAction {
    public String memberId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeselectMember)) {
            return false;
        }
        return Intrinsics.areEqual(this.memberId, ((DeselectMember) obj).memberId);
    }

    @Override
    public final int hashCode() {
        return this.memberId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concatThree("DeselectMember(memberId=", this.memberId, ")");
    }
}
