/*
 * Mutable holder for a single ValueState, with no behaviour.
 */
package unnamed;

public final class ValueHolder7 {
    public ValueState value;
}
