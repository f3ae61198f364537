/*
 * Value object over a list of user ids. equals uses TextUtils2.safeEquals on the lists, and
 * hashCode uses the list's own hash, so hashCode needs userIds to be non-null.
 */
package unnamed;

import java.util.List;

public final class Preselect implements PreselectInterface {
   public List userIds;

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Preselect)) {
         return false;
      } else {
         Preselect preselect = (Preselect)other;
         return TextUtils2.safeEquals(this.userIds, preselect.userIds);
      }
   }

   public int hashCode() {
      return this.userIds.hashCode();
   }

   public String toString() {
      return "Preselect(userIds=" + this.userIds + ")";
   }
}
