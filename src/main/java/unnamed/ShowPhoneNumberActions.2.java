package unnamed;

public final class ShowPhoneNumberActions implements PinnedActionsEvent {
   public String phoneNumber;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Compares by phone number alone, matching hashCode; a null phone number throws here.
         return !(other instanceof ShowPhoneNumberActions) ? false : this.phoneNumber.equals(((ShowPhoneNumberActions)other).phoneNumber);
      }
   }

   @Override
   public final int hashCode() {
      return this.phoneNumber.hashCode();
   }

   @Override
   public final String toString() {
      return TextJoiner.join("ShowPhoneNumberActions(phoneNumber=", this.phoneNumber, ")");
   }
}
