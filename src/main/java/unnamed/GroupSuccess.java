/*
 * An immutable loaded state for a group, holding a title and a member list, with value-based
 * equality. Two instances are equal when both their titles and their member lists are equal, and
 * the hash code combines the same two fields so it stays consistent with equals.
 */
package unnamed;

import java.util.List;

public final class GroupSuccess implements SuccessState {
    public final String groupTitle;
    public final List members;

    public GroupSuccess(String groupTitle, List members) {
        // Only members is null-checked here. A null title would instead fail later, in equals or
        // hashCode.
        members.getClass();
        this.groupTitle = groupTitle;
        this.members = members;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GroupSuccess)) {
                return false;
            }
            GroupSuccess groupSuccess = (GroupSuccess) obj;
            if (!this.groupTitle.equals(groupSuccess.groupTitle) || !TextUtils2.safeEquals(this.members, groupSuccess.members)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with a title hash of 2 and a members hash of 5, the result is 2 * 31 + 5 =
        // 67.
        return this.members.hashCode() + (this.groupTitle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(groupTitle=" + this.groupTitle + ", members=" + this.members + ")";
    }
}
