/*
 * Role event that carries a role id, with equality, hashing and its text form all based on roleId
 * alone. roleId must be non-null, or equals and hashCode throw.
 */
package unnamed;

public final class InitEvent implements RoleEvent {
   public String roleId;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InitEvent) {
            InitEvent event = (InitEvent)other;
            if (this.roleId.equals(event.roleId)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.roleId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.concat("Init(roleId=", this.roleId, ")");
   }
}
