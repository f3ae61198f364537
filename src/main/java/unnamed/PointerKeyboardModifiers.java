/*
 * Wraps one int with value semantics: equality and hash depend only on packedValue.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public int packedValue;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PointerKeyboardModifiers && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // Example: packedValue 5 prints PointerKeyboardModifiers(packedValue=5).
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ')';
    }
}
