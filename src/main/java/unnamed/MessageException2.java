/*
 * Abstract exception type that only forwards its message to the BaseMessageException constructor.
 */
package unnamed;

public abstract class MessageException2 extends BaseMessageException {
    public MessageException2(String message) { super(message); }
}
