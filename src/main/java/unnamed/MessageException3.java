/*
 * Declares a final MessageException2 subtype that only passes its message to the parent
 * constructor.
 */
package unnamed;

public final class MessageException3 extends MessageException2 {
   public MessageException3(String message) {
      super(message);
   }
}
