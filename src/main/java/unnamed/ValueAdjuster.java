package unnamed;

/**
 * Adjusts a long value (TypeTag passes it through unchanged). TypeTag named this ValueTransformer,
 * which is a class of another meaning.
 */
public interface ValueAdjuster {
    long adjust(long value);
}
