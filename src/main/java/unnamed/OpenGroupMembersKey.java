/*
 * Immutable key pairing a group id with a GroupType, with its equality, hash and string forms all
 * built from those two fields.
 */
package unnamed;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;

public final class OpenGroupMembersKey implements MembersKey {
    public final String groupId;
    public final GroupType groupType;

    public OpenGroupMembersKey(String groupId, GroupType groupType) {
        this.groupId = groupId;
        this.groupType = groupType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenGroupMembersKey)) {
            return false;
        }
        OpenGroupMembersKey openGroupMembersKey = (OpenGroupMembersKey) other;
        // The id is compared through TextUtils2.safeEquals, while groupType must be the same
        // instance. hashCode mixes the same two fields as groupId's hash times 31 plus groupType's
        // hash.
        return TextUtils2.safeEquals(this.groupId, openGroupMembersKey.groupId) && this.groupType == openGroupMembersKey.groupType;
    }

    @Override
    public final int hashCode() {
        return this.groupType.hashCode() + (this.groupId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OpenGroupMembersList(groupId=" + this.groupId + ", groupType=" + this.groupType + ")";
    }
}
