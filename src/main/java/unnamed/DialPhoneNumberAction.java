/*
 * Value object that wraps a phone number as an action source, with equality, hashing and text form
 * all based only on `phoneNumber`.
 */
package unnamed;

public final class DialPhoneNumberAction implements ActionSource {
    public  String phoneNumber;


    /**
     * Two actions are equal when they are the same instance, or when both are this type and their
     * numbers match under `TextUtils2.safeEquals`.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialPhoneNumberAction)) {
            return false;
        }

        DialPhoneNumberAction number = (DialPhoneNumberAction)other;
        if (!TextUtils2.safeEquals(this.phoneNumber, number.phoneNumber)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        // A null number hashes to 0, matching how equals treats null.
        int result = this.phoneNumber == null ? 0 : this.phoneNumber.hashCode();
        return result;
    }


    public final String toString() {
        String number = this.phoneNumber;
        // Produces text such as `DialPhoneNumber(phoneNumber=123)`, and `phoneNumber=null` when
        // the number is unset.
        return "DialPhoneNumber(phoneNumber=" + number + ")";
    }
}
