/*
 * Application exception that carries only a message, passed unchanged to BaseAppException.
 */
package unnamed;

public final class ValidationException extends BaseAppException {

    public ValidationException(String s) {
        super(s);
    }
}
