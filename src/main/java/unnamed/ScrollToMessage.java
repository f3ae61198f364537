/*
 * A chat request that names a message by its id. Equality and hashing use only that id, and
 * toString prints the id inside the class name.
 */
package unnamed;

public final class ScrollToMessage implements ChatRequest {
   public String messageId;

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ScrollToMessage)) {
         return false;
      } else if (!TextUtils2.safeEquals(this.messageId, ((ScrollToMessage)o).messageId)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.messageId.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.concatThree("ScrollToMessage(messageId=", this.messageId, ")");
   }
}
