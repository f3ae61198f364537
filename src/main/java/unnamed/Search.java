/*
 * Intent value that pairs a tab with a query string. Equality compares the tabs by reference and
 * the queries through TextUtils2.safeEquals. The hash combines both fields with the usual
 * multiplier of 31.
 */
package unnamed;

import com.melronix.lists.presentation.editlistmembers.model.Tabs;

public final class Search implements ViewIntent {
   public Tabs tab;
   public String query;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Search)) {
         return false;
      } else {
         if (this.tab != ((Search)other).tab) {
            return false;
         } else {
            return TextUtils2.safeEquals(this.query, ((Search)other).query);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = 0;
      // Both fields must be non-null here, or hashCode throws NullPointerException.
      result = result * 31 + this.tab.hashCode();
      result = result * 31 + this.query.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "Search(tab=" + this.tab + ", query=" + this.query + ")";
   }
}
