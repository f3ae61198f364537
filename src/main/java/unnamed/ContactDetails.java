/*
 * Value type for one row in a chat member list. It carries the member's identity and display text,
 * four permission flags, the viewing member's model, the member type and a group type that may be
 * null. Equality, hash and string form each cover all ten fields, so two rows are equal only when
 * every field matches.
 */
package unnamed;

import com.melronix.chat.domain.chatgroupmembers.model.GroupType;
import com.melronix.chat.presentation.model.MemberType;

public final class ContactDetails implements MemberListItem {
   public String id;
   public String name;
   public String subtitle;
   public boolean isAdmin;
   public boolean canLeaveChat;
   public boolean canEditMembers;
   public boolean thisMemberAdmin;
   public MemberUiModel thisMember;
   public MemberType type;
   public GroupType groupType;

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ContactDetails) {
         ContactDetails details = (ContactDetails)other;
         // id, name, subtitle and thisMember are compared with equals called on this instance's
         // values, so those must be non-null here. type and groupType are compared by identity, so
         // two null group types also match.
         if (this.id.equals(details.id) && this.name.equals(details.name) && this.subtitle.equals(details.subtitle) && this.isAdmin == details.isAdmin && this.canLeaveChat == details.canLeaveChat && this.canEditMembers == details.canEditMembers && this.thisMemberAdmin == details.thisMemberAdmin && this.thisMember.equals(details.thisMember) && this.type == details.type && this.groupType == details.groupType) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Folds the fields in order, starting from id.hashCode() * 31 and handing the multiplier 31
      // to each helper call together with the next string or flag.
      int flags = ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashBoolean(ExceptionMessages.hashString(ExceptionMessages.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.subtitle), 31, this.isAdmin), 31, this.canLeaveChat), 31, this.canEditMembers), 31,
              this.thisMemberAdmin);
      // thisMember and type follow the same pattern inline: add the field's hash to the running
      // value, then multiply by 31.
      int memberHash = (this.thisMember.hashCode() + flags) * 31;
      int typeHash = (this.type.hashCode() + memberHash) * 31;
      GroupType groupType = this.groupType;
      // groupType is the one field null-checked here and contributes 0 when absent; the other
      // reference fields are dereferenced directly.
      return typeHash + (groupType == null ? 0 : groupType.hashCode());
   }

   public final String toString() {
      StringBuilder builder = StringBuilders.of("ContactDetails(id=", this.id, ", name=", this.name, ", subtitle=");
      builder.append(this.subtitle);
      builder.append(", isAdmin=");
      builder.append(this.isAdmin);
      builder.append(", canLeaveChat=");
      // The helper receives canLeaveChat, the canEditMembers label and value, and the
      // thisMemberAdmin label, whose value is appended on the next line.
      StringFormat.appendPair(builder, this.canLeaveChat, ", canEditMembers=", this.canEditMembers, ", thisMemberAdmin=");
      builder.append(this.thisMemberAdmin);
      builder.append(", thisMember=");
      builder.append(this.thisMember);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", groupType=");
      builder.append(this.groupType);
      builder.append(")");
      return builder.toString();
   }
}
