/*
 * An event holding one email string; its equality, hash and text form all come from that field
 * alone.
 */
package unnamed;

/**
 * Event carrying a modified email.
 */
public final class EmailModifiedEvent extends BaseEvent {

    /**
     * New email of the user.
     */
    public String email;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailModifiedEvent)) return false;
        EmailModifiedEvent event = (EmailModifiedEvent) obj;
        return TextUtils2.safeEquals(email, event.email);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences email directly, so email must be non-null before
        // hashing.
        return email.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("EmailModified(email=", email, ")");
    }
}
