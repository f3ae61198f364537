/*
 * Status object whose text form is always the word Failed.
 */
package unnamed;

public class FailedStatus {
    @Override
    public String toString() {
        return "Failed";
    }
}
