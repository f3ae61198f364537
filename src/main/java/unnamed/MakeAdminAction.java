/*
 * Holds the member id of a make-admin request. Equality compares only memberId through
 * TextUtils2.safeEquals, and hashCode calls memberId.hashCode(), so hashing needs a non-null id.
 */
package unnamed;

import com.melronix.chat.presentation.chatmembers.model.ModalIntent;

public final class MakeAdminAction implements ChatAction, ModalIntent {
   public String memberId;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MakeAdminAction)) {
         return false;
      } else {
         MakeAdminAction action = (MakeAdminAction)other;
         if (!TextUtils2.safeEquals(this.memberId, action.memberId)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.memberId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.format("MakeAdmin(memberId=", this.memberId, ")");
   }
}
