/*
 * Member-list action carrying a search query, with equality based on that query.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMembers implements MemberListAction {
   public String query;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SearchMembers)) {
         return false;
      } else {
         SearchMembers search = (SearchMembers)other;
         if (!Intrinsics.areEqual(this.query, search.query)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // query must be non-null here, while equals treats two null queries as equal through
      // Intrinsics.areEqual.
      return this.query.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SearchMembers(query=");
      builder.append(this.query);
      builder.append(")");
      return builder.toString();
   }
}
