/*
 * Value type for a chat contact's details, where equals, hashCode and toString all cover the same
 * eight fields. Two instances with equal fields therefore compare equal and hash alike.
 */
package unnamed;

import com.melronix.chat.presentation.model.MemberType;

public final class ContactDetails2 implements ContactDetailsBase {
    public String id;
    public String name;
    public String subtitle;
    public boolean isAdmin;
    public boolean canLeaveChat;
    public boolean thisMemberAdmin;
    public MemberUiModel thisMember;
    public MemberType type;

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once. Otherwise every field must match, with the
        // booleans and type compared by ==, and an object of any other class returns false.
        if (this != o) {
            if (o instanceof ContactDetails2) {
                ContactDetails2 other = (ContactDetails2) o;
                // The String and MemberUiModel fields are called without null checks, so they must
                // be non-null whenever equals or hashCode runs.
                if (id.equals(other.id) && name.equals(other.name) && subtitle.equals(other.subtitle)
                        && isAdmin == other.isAdmin && canLeaveChat == other.canLeaveChat
                        && thisMemberAdmin == other.thisMemberAdmin && thisMember.equals(other.thisMember)
                        && type == other.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step and adding the
        // next hash: id, name, subtitle, the three flags, then thisMember and type. Reordering
        // these steps changes every hash value.
        int flagsHash = ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(
                ExceptionMessages.hashString(ExceptionMessages.hashString(id.hashCode() * 31, 31, name), 31, subtitle),
                31, isAdmin), 31, canLeaveChat), 31, thisMemberAdmin);
        int result = (thisMember.hashCode() + flagsHash) * 31;
        return type.hashCode() + result;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String subtitle = this.subtitle;
        boolean isAdmin = this.isAdmin;
        boolean canLeaveChat = this.canLeaveChat;
        boolean thisMemberAdmin = this.thisMemberAdmin;
        MemberUiModel thisMember = this.thisMember;
        MemberType type = this.type;
        // The printed prefix is "ContactDetails(", not the class name.
        StringBuilder builder = StringHelpers.builderOf("ContactDetails(id=", id, ", name=", name, ", subtitle=");
        builder.append(subtitle);
        builder.append(", isAdmin=");
        builder.append(isAdmin);
        builder.append(", canLeaveChat=");
        StringBuilders.appendValues(builder, canLeaveChat, ", thisMemberAdmin=", thisMemberAdmin, ", thisMember=");
        return builder.append(thisMember).append(", type=").append(type).append(")").toString();
    }
}
