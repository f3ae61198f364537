/*
 * Stateless singleton transformer that casts its input to byte[], throwing ClassCastException for
 * any other type and passing null through.
 */
package unnamed;

public final class ByteArrayCaster implements Transformer2 {
    public static final ByteArrayCaster INSTANCE = new ByteArrayCaster();

    private ByteArrayCaster() {
    }

    @Override // unnamed.Transformer2
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
