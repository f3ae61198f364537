/*
 * Value key wrapping a single string: equality and hash both come only from `key`, so two
 * instances built from equal strings are interchangeable, for example in hashed collections.
 */
package unnamed;

public final class ComposableKey {
    public final String key;

    public ComposableKey(final String key) {
        this.key = key;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposableKey)) {
            return false;
        }
        ComposableKey opaqueKey = (ComposableKey) obj;
        // Any other ComposableKey with an equal string is equal; a null `key` here would fail at
        // this call.
        return key.equals(opaqueKey.key);
    }

    public final int hashCode() {
        return key.hashCode();
    }

    public final String toString() {
        // Produces OpaqueKey(key=...) with the closing parenthesis appended as a char.
        return StringFormatter.appendStringAndChar(new StringBuilder("OpaqueKey(key="), key, ')');
    }
}
