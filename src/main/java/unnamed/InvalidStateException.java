/*
 * Exception that passes only its message up to BaseException.
 */
package unnamed;

public final class InvalidStateException extends BaseException
{
    public InvalidStateException(String msg)
    {
        super(msg);
    }

}
