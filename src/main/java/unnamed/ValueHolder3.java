/*
 * Mutable holder pairing an arbitrary value with a ValueDispatcher.
 */
package unnamed;

public final class ValueHolder3 {
    public Object value;
    public ValueDispatcher dispatcher;
}
