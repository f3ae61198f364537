/*
 * Describes a UI action that carries one Context; two actions are equal when their contexts match
 * under TextUtils2.safeEquals. hashCode calls context.hashCode(), so context must be set before
 * hashing.
 */
package unnamed;

import android.content.Context;

public final class OpenPrivacyPolicy implements UiAction {
   public Context context;

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenPrivacyPolicy)) {
         return false;
      } else {
         OpenPrivacyPolicy action = (OpenPrivacyPolicy)other;
         return TextUtils2.safeEquals(this.context, action.context);
      }
   }

   public final int hashCode() {
      return this.context.hashCode();
   }

   public final String toString() {
      return "OpenPrivacyPolicy(context=" + this.context + ")";
   }
}
