/*
 * Helper that throws IllegalArgumentException carrying the given message.
 */
package unnamed;

public abstract class Preconditions5 {

    public static final void fail(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }


}
