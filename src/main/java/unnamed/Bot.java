package unnamed;

import kotlin.collections.EmptyList;

public final class Bot extends TitledListItem {

   public final String id;
   public final String name;


   public Bot(String id, String name) {
      // Both title strings are empty because id and name are held in their own fields and returned
      // by their getters.
      super(EmptyList.INSTANCE, "", "");
      this.id = id;
      this.name = name;
   }

   public String getId() {
      return id;
   }

   public String getName() {
      return name;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Bot)) {
         return false;
      } else {
         Bot otherBot = (Bot) other;
         // Equality compares only id and name, so two bots with the same pair are equal even if
         // their inherited list data differs.
         return !TextUtils2.safeEquals(id, otherBot.id) ? false : TextUtils2.safeEquals(name, otherBot.name);
      }
   }

   public int hashCode() {
      // Id hash times 31 plus name hash; a null id or name throws here even though equals accepts
      // nulls.
      int idHash = this.id.hashCode() * 31;
      return this.name.hashCode() + idHash;
   }

   public String toString() {
      return StringUtils.concat("Bot(id=", this.id, ", name=", name, ")");
   }
}
