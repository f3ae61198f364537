/*
 * An action carrying one email string; its equality, hash and text are all based on that string.
 */
package unnamed;

/**
 * Action for sending an email.
 */
public final class SendEmailAction implements EmailAction, ChatRouterEvent {
    public String email;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SendEmailAction) {
            SendEmailAction that = (SendEmailAction) other;
            // email must be non-null here and in hashCode because it is dereferenced. A null other
            // fails the instanceof check and returns false.
            return email.equals(that.email);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return email.hashCode();
    }

    @Override
    public String toString() {
        return StringFormat.format("SendEmail(email=", email, ")");
    }
}
