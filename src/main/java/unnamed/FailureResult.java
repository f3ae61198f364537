/*
 * Failure outcome holding a Throwable, shown as FAILURE followed by its message.
 */
package unnamed;

public final class FailureResult implements ResultState {
    public Throwable error;

    @Override
    public final String toString() {
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}
