/*
 * Mutable wrapper around a single password string, whose equals and hashCode both use only that
 * field, so a null password is handled consistently.
 */
package unnamed;

public final class PasswordModified {
    public String password;

    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof PasswordModified)) {
            return false;
        }
        PasswordModified other = (PasswordModified) that;
        if (!TextUtils2.safeEquals(password, other.password)) {
            return false;
        }
        return true;
    }

    /**
     * The password may be null here, as equals also accepts null.
     */
    public final int hashCode() {
        return password == null ? 0 : password.hashCode();
    }

    public final String toString() {
        // Produces PasswordModified(password=...) with the field's value between the prefix and
        // the closing parenthesis.
        return StringFormat.join("PasswordModified(password=", password, ")");
    }
}
