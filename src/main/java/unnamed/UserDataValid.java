/*
 * Value object that wraps one validity flag. Equality, hash code and text form all depend on that
 * flag alone.
 */
package unnamed;

public final class UserDataValid extends ValueObject {
    public boolean valid;

    @Override
    public final boolean equals(final Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a UserDataValid
        // with the same flag. Null fails the instanceof check.
        if (this != obj) {
            if (!(obj instanceof UserDataValid)) {
                return false;
            }
            final UserDataValid userDataValid = (UserDataValid) obj;
            if (this.valid != userDataValid.valid) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.valid);
    }

    @Override
    public final String toString() {
        return StringFormatter.format("UserDataValid(isValid=", ")", this.valid);
    }
}
