/*
 * Error result identified by its message alone: equal messages give equal objects and equal
 * hashes, and toString prints Error(message=…). equals and hashCode call methods on message, so it
 * must be set first.
 */
package unnamed;

public final class ErrorState2 implements ResultState {
    public String message;

    public ErrorState2() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorState2) {
            return this.message.equals(((ErrorState2) obj).message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("Error(message=", this.message, ")");
    }
}
