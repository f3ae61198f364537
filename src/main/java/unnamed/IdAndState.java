/*
 * Value pair of an identifier and a WorkManager work state, with equality, hash and string form
 * over both fields.
 */
package unnamed;

import androidx.work.WorkInfo;

public final class IdAndState {
   public String id;
   public WorkInfo.State state;

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState idAndState = (IdAndState)other;
         // The id comparison goes through the shared helper, and the state comparison uses
         // identity, which suffices because WorkInfo.State is an enum.
         if (!TextUtils2.equal(this.id, idAndState.id)) {
            return false;
         } else {
            return this.state == idAndState.state;
         }
      }
   }

   public final int hashCode() {
      // Computes state hash plus 31 times id hash; both fields are dereferenced, so neither may be
      // null here.
      return this.state.hashCode() + this.id.hashCode() * 31;
   }

   public final String toString() {
      return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
   }
}
