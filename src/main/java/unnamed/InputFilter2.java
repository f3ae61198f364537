/*
 * Both checks default to false, so implementers reject whatever they don't override.
 */
package unnamed;

public interface InputFilter2 {
    default boolean acceptsInput(InputItem input) {
        return false;
    }

    default boolean acceptsEvent(EventItem event) {
        return false;
    }
}
