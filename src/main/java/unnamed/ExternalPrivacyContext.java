/*
 * A value wrapper whose equality, hash code and text form all come from its single privacy
 * request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContext {
   public PrivacyRequest privacyRequest;

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof PrivacyContext) {
         PrivacyContext other = (PrivacyContext) o;
         return privacyRequest.equals(((ExternalPrivacyContext) other).privacyRequest);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // XORs the request's hash with 1000003, so contexts with equal requests get equal hashes.
      return privacyRequest.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "ExternalPrivacyContext{prequest=" + privacyRequest + "}";
   }
}
