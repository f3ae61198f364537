/*
 * Stateless retry load action, shared through INSTANCE.
 */
package unnamed;

public final class RetryAction extends LoadAction {
   public static final RetryAction INSTANCE = new RetryAction();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Equality is by exact runtime class, so every RetryAction equals every other one; hashCode
      // uses the class name so that it agrees.
      if (other != null) {
         Class otherClass = other.getClass();
         if (RetryAction.class == otherClass) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return RetryAction.class.getName().hashCode();
   }

   @Override
   public final String toString() {
      return "Retry";
   }
}
