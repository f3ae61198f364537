package unnamed;

/**
 * The result of a request (SuccessResult).
 */
public interface RequestResult {
}
