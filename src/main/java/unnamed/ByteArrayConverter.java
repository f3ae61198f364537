/*
 * Casts its input to byte[] and returns that same object; apply simply delegates to transform.
 */
package unnamed;

public final class ByteArrayConverter implements Transformer2 {
    @Override
    public final Object apply(Object value) {
        return transform(value);
    }

    public final Object transform(Object value) {
        return (byte[]) value;
    }
}
