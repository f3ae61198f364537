/*
 * Exception subclass of MessageException2 that only passes its message to the superclass.
 */
package unnamed;

public class NamedFailure extends MessageException2 {
    public NamedFailure(String message) {
        super(message);
    }
}
