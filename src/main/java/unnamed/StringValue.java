/*
 * Mutable string wrapper whose equality goes through ChatIdUtils.safeEquals and whose text form is
 * the raw value.
 */
package unnamed;

public final class StringValue {
    public String value;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringValue) {
            return ChatIdUtils.safeEquals(this.value, ((StringValue) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so value must be non-null to hash.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
