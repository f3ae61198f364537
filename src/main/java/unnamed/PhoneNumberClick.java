/*
 * Click action carrying a phone number, whose equality, hash and text form depend on that number
 * alone.
 */
package unnamed;

public final class PhoneNumberClick implements ClickAction {
    public String phoneNumber;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberClick)) {
            return false;
        }
        PhoneNumberClick phoneNumberClick = (PhoneNumberClick) obj;
        // phoneNumber must be non-null here and in hashCode, or a NullPointerException is thrown.
        return phoneNumber.equals(phoneNumberClick.phoneNumber);
    }

    @Override
    public final int hashCode() {
        return phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("PhoneNumberClick(phoneNumber=", phoneNumber, ")");
    }
}
