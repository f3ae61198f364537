/*
 * A list action naming a list and a member to remove from it, with equality and hashing on both
 * fields.
 */
package unnamed;

public final class RemoveMemberEvent implements ListAction {
   public String listId;
   public Member2 member;

   @Override
   public final boolean equals(final Object object) {
      if (this == object) {
         return true;
      }
      if (!(object instanceof RemoveMemberEvent)) {
         return false;
      }
      RemoveMemberEvent other = (RemoveMemberEvent) object;
      // listId must be non-null, because it is dereferenced without a check.
      if (!this.listId.equals(other.listId)) {
         return false;
      }
      if (!ObjectUtils.safeEquals(this.member, other.member)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // With a listId hash of 10 and a member hash of 3, the result is 10 * 31 + 3 = 313; member
      // must be non-null here.
      return this.listId.hashCode() * 31 + this.member.hashCode();
   }

   @Override
   public final String toString() {
      // Produces, for example, RemoveMember(listId=a, member=m).
      return "RemoveMember(listId=" + this.listId + ", member=" + this.member + ")";
   }
}
