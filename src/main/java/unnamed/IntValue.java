/*
 * Wraps one int as an immutable value; equality compares that int, and the hash code is the int
 * itself.
 */
package unnamed;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof IntValue) && ((IntValue) obj).value == this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value;
    }
}
