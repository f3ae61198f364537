/*
 * Filter action carrying a search query. Equality and hash depend only on the query, and toString
 * prints Search(query=...).
 */
package unnamed;

public final class SearchAction2 implements FilterAction {
   public String query;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchAction2)) {
         return false;
      } else {
         SearchAction2 action = (SearchAction2)other;
         return TextUtils2.safeEquals(this.query, action.query);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the query directly, so query must be non-null here.
      return this.query.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormat.concat("Search(query=", this.query, ")");
   }
}
