/*
 * Base type whose toString is the toString of the unwrapped value; unwrap must not return null.
 */
package unnamed;

public abstract class ValueWrapper {
    public abstract Object unwrap();

    @Override
    public final String toString()
    {
        return unwrap().toString();
    }
}
