/*
 * Coded result that can carry a throwable. The two-argument constructor rejects a null throwable
 * with NullPointerException, and the one-argument constructor leaves it null.
 */
package unnamed;

public final class ThrowableHolder extends CodedResult
{
    public Throwable throwable;

    public ThrowableHolder(int code, Throwable throwable)
    {
        super(code);
        throwable.getClass();
        this.throwable = throwable;
    }

    public ThrowableHolder(int code)
    {
        super(code);
    }
}
