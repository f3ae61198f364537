package unnamed;

/**
 * Tells whether the current input of a field is valid (ThemedEditText2 underlines invalid input).
 */
public interface Validator {
    boolean isValid();
}
