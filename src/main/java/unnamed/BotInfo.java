/*
 * Adds a bot id and name on top of BotInfoBase and returns them from getId and getName. Equality,
 * hashing and the text form depend on these two fields alone.
 */
package unnamed;

import java.util.List;

public final class BotInfo extends BotInfoBase {
   public String botId;
   public String botName;

   public BotInfo(String first, String second, List entries, int value, String third) {
      super(first, second, entries, value, third);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof BotInfo)) {
         return false;
      }

      if(!TextUtils2.safeEquals(this.botId, ((BotInfo)other).botId)) {
         return false;
      }

      if(!TextUtils2.safeEquals(this.botName, ((BotInfo)other).botName)) {
         return false;
      }

      return true;
   }

   @Override
   public final String getId() {
      return this.botId;
   }

   @Override
   public final String getName() {
      return this.botName;
   }

   @Override
   public final int hashCode() {
      // Requires both fields to be non-null. The hash is the id hash times 31 plus the name hash,
      // so an id hash of 2 and a name hash of 5 give 67.
      return this.botId.hashCode() * 0x1F + this.botName.hashCode();
   }

   @Override
   public final String toString() {
      // Produces text of the form Bot(id=..., name=...).
      return Strings.concatFive("Bot(id=", this.botId, ", name=", this.botName, ")");
   }
}
