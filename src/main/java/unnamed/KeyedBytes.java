/*
 * KeyedValue holding a byte array, compared by content: equal only to another KeyedBytes with an
 * equal key and byte-for-byte equal data.
 */
package unnamed;

import java.util.Arrays;

public final class KeyedBytes extends KeyedValue {
    public byte[] data;

    public KeyedBytes(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && KeyedBytes.class == obj.getClass()) {
            KeyedBytes other = (KeyedBytes) obj;
            return this.key.equals(other.key) && Arrays.equals(this.data, other.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode is content-based, matching Arrays.equals, so equal instances hash alike.
        return Arrays.hashCode(this.data) + HashUtils.combine(527, 31, this.key);
    }
}
