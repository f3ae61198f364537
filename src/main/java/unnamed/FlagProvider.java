package unnamed;

/**
 * Implementations return a boxed Boolean. Callers that unbox the result get a NullPointerException
 * on null.
 */
public interface FlagProvider {
    /**
     * Gets the value of the flag represented by this instance.
     */
    Boolean getEnabled();
}
