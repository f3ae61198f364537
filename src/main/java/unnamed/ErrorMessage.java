/*
 * A result state that carries an error message. Equality, hashCode and toString all depend only on
 * that message string.
 */
package unnamed;

public final class ErrorMessage implements ResultState {
    public String message;

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ErrorMessage)) {
                return false;
            }
            String str = this.message;
            String str2 = ((ErrorMessage) other).message;
            // The message must be non-null on this instance; equals and hashCode both dereference
            // it.
            if (!str.equals(str2)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringFormat.concatThree("Error(message=", this.message, ")");
    }
}
