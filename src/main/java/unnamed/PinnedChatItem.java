/*
 * Holds a chat and its position as a value whose equality and hash cover both fields, labelled
 * PinnedChat when printed.
 */
package unnamed;

import com.melronix.core.entities.IChat;

public final class PinnedChatItem extends StateUpdate {

   public final IChat chat;
   public final int position;

   public PinnedChatItem(int position, IChat chat) {
      super();
      this.chat = chat;
      this.position = position;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PinnedChatItem)) {
         return false;
      } else {
         PinnedChatItem other = (PinnedChatItem)o;
         // Chats are compared through TextUtils2.safeEquals, while hashCode calls chat.hashCode
         // directly and so needs a non-null chat.
         if (!TextUtils2.safeEquals(this.chat, other.chat)) {
            return false;
         } else {
            return this.position == other.position;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, a chat hashing to 2 at position 5 gives 2*31 + 5 = 67.
      int result = this.chat.hashCode() * 31;
      return result + this.position;
   }

   @Override
   public final String toString() {
      return "PinnedChat(chat=" + this.chat + ", position=" + this.position + ")";
   }
}
