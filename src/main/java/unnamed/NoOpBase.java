/*
 * Provides one shared OperationBase subclass instance that adds no behaviour of its own.
 */
package unnamed;

public final class NoOpBase extends OperationBase {
    public static final NoOpBase INSTANCE = new NoOpBase();
}
