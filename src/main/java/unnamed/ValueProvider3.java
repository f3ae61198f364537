package unnamed;

/**
 * Single-method interface that supplies a value of any type when asked.
 */
public interface ValueProvider3 {
    Object getValue();
}
