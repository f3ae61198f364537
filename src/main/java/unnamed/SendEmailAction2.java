/*
 * Value object carrying an email address, compared and hashed by that address alone.
 */
package unnamed;

public final class SendEmailAction2 implements EmailAction, ActionSource {
    public String email;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SendEmailAction2) {
                SendEmailAction2 sendEmail = (SendEmailAction2) o;
                // email must be set before objects are compared or hashed; a null email throws
                // NullPointerException here and in hashCode.
                if (this.email.equals(sendEmail.email)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("SendEmail(email=", this.email, ")");
    }
}
