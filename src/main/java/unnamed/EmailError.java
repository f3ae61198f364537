/*
 * Validation error value carrying one boolean flag; two instances are equal exactly when their
 * flags match, and hashCode uses Boolean.hashCode so it agrees with equals.
 */
package unnamed;

public final class EmailError extends ValidationError {
    public final boolean emailError;

    public EmailError(boolean emailError) {
        this.emailError = emailError;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EmailError && this.emailError == ((EmailError) obj).emailError;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Boolean.hashCode(this.emailError);
    }

    public String toString() {
        // Places the flag between the given prefix and suffix.
        return StringFormatter.format("EmailError(emailError=", ")", this.emailError);
    }
}
