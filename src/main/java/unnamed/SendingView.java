/*
 * A SendingTarget identified by a single Uri: equality compares the uri, and toString prints it.
 */
package unnamed;

import android.net.Uri;

public final class SendingView implements SendingTarget {
   public Uri uri;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendingView)) {
         return false;
      } else {
         SendingView view = (SendingView)other;
         return TextUtils2.safeEquals(this.uri, view.uri);
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls uri.hashCode directly, so uri must be set before the view is
      // hashed.
      return this.uri.hashCode();
   }

   @Override
   public final String toString() {
      return "SendingView(uri=" + this.uri + ")";
   }
}
