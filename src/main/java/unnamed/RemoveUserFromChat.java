/*
 * Action and modal intent carrying the id of a chat member to remove. Two instances are equal when
 * their memberId values are equal. hashCode needs memberId to be non-null, because it calls
 * memberId.hashCode() directly, while equals tolerates null.
 */
package unnamed;

import com.melronix.chat.presentation.chatmembers.model.ModalIntent;


import kotlin.jvm.internal.Intrinsics;
public final class RemoveUserFromChat implements ChatAction, ModalIntent {
   public String memberId;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoveUserFromChat)) {
         return false;
      } else {
         RemoveUserFromChat that = (RemoveUserFromChat)other;
         // Intrinsics.areEqual treats two null ids as equal.
         if (!Intrinsics.areEqual(this.memberId, that.memberId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.memberId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RemoveUserFromChat(memberId=");
      builder.append(this.memberId);
      builder.append(')');
      return builder.toString();
   }
}
