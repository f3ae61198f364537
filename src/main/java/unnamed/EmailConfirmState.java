/*
 * Holds an email string and a loading flag. copy builds each new object, taking every value from
 * an existing instance or from the argument by mask bit, and publishes it behind a store-store
 * fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class EmailConfirmState {

  public String userEmail;
  public boolean isLoading;

  // Bits of mask select which values are taken from instance instead of the arguments.
  public static EmailConfirmState copy(
      EmailConfirmState instance,
      String userEmail,
      boolean isLoading,
      int mask
      ) {
    // With mask 0, instance is never read and may be null. With mask 3, both values come from
    // instance.
    if ((mask & 1) != 0)
      userEmail = instance.userEmail;
    if ((mask & 2) != 0)
      isLoading = instance.isLoading;
    EmailConfirmState obj = new EmailConfirmState();
    obj.userEmail = userEmail;
    obj.isLoading = isLoading;
    // The fence orders the two field writes before the reference is returned, so a thread that
    // receives obj sees them set.
    VarHandle.storeStoreFence();
    return obj;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof EmailConfirmState) {
      EmailConfirmState other = (EmailConfirmState) obj;
      // userEmail must be non-null here and in hashCode, or a NullPointerException is thrown.
      return this.userEmail.equals(other.userEmail) && this.isLoading == other.isLoading;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(false) + HashCodes.addBooleanHash(userEmail.hashCode() * 31, 31, isLoading);
  }

  @Override
  public final String toString() {
    // isEmailConfirmed is always printed as false; no field holds it.
    return "EmailConfirmState(userEmail=" + userEmail + ", isLoading=" + isLoading + ", isEmailConfirmed=false)";
  }
}
