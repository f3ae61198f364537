/*
 * A single shared instance of a FieldArithmetic subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyState extends FieldArithmetic {
    public static final EmptyState INSTANCE = new EmptyState();
}
