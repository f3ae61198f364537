package unnamed;

/**
 * A holder that can be reset to its start value (SharedFlagPolicy.reset).
 */
public interface ValueSetter {
    void reset();
}
