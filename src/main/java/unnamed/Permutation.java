/*
 * Holds a permutation of 0 to n - 1 and converts it to and from bytes: a four-byte big-endian
 * count n, then n entries, each written in the fewest bytes that hold n - 1, least significant
 * byte first. The constructor rejects any encoding whose length or entries do not form a valid
 * permutation.
 */
package unnamed;

public final class Permutation {
    
    public final int[] values;

    public Permutation(final byte[] bytes) {
        if (bytes.length <= 4) {
            Failures.throwIllegalArgument("invalid encoding");
            throw null;
        }
        final int n = ByteOrderUtil.readIntBigEndian(0, bytes);
        final int v = n - 1;
        final int z = BigIntegerConstants2.zero;
        // number of bytes needed to store one entry
        int s = 0;
        // For n = 1, v is 0 and the loop below would count zero bytes, so one byte is forced; n =
        // 300 gives v = 299 and s = 2.
        if (v == 0) {
            s = 1;
        }
        else {
            final int v2 = (v < 0) ? (-v) : v;
            for (int v3 = v2; v3 > 0; v3 >>>= 8) {
                final int i = s + 1;
                s = i;
            }
        }
        final int z2 = s;
        // With s known the total length is fixed, e.g. 300 entries need 300 * 2 + 4 = 604 bytes.
        if (bytes.length != n * z2 + 4) {
            Failures.throwIllegalArgument("invalid encoding");
            throw null;
        }
        this.values = new int[n];
        for (int i = 0; i < n; ++i) {
            this.values[i] = 0;
            final int base = i * z2 + 4;
            // Byte j of an entry is shifted by 8 * j, so the first byte of each entry is the least
            // significant.
            for (int j = z2 - 1; j >= 0; --j) {
                final int[] values = this.values;
                final int n2 = i;
                values[n2] |= (bytes[base + j] & 0xFF) << j * 8;
            }
        }
        final int n3 = this.values.length;
        final boolean[] seen = new boolean[n3];
        for (int k = 0; k < n3; ++k) {
            final int value = this.values[k];
            // Each value must lie in [0, n) and appear once, which makes the array a one-to-one
            // mapping of 0 to n - 1.
            if (value < 0 || value >= n3 || seen[value]) {
                Failures.throwIllegalArgument("invalid encoding");
                throw null;
            }
            seen[this.values[k]] = true;
        }
    }

    public final byte[] toBytes() {
        final int n = this.values.length;
        final int v = n - 1, z = BigIntegerConstants2.zero;
        // number of bytes needed to store one entry
        int s = 0;
        if (v == 0) {
            ++s;
        }
        else {
            final int v2 = (v < 0) ? (-v) : v;
            for (int v3 = v2; v3 > 0; v3 >>>= 8) {
                ++s;
            }
        }
        final int n2 = s;
        final byte[] data = new byte[n * n2 + 4];
        ByteOrderUtil.writeIntBigEndian(n, 0, data);
        for (int i = 0; i < n; ++i) {
            final int value = this.values[i];
            final int base = i * n2 + 4;
            for (int j = n2 - 1; j >= 0; --j) {
                data[base + j] = (byte)(value >>> j * 8);
            }
        }
        return data;
    }

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof Permutation)) {
            return false;
        }
        final Permutation permutation = (Permutation)object;
        return ArrayComparison.areEqual(this.values, permutation.values);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashInts(this.values);
    }

    @Override
    public final String toString() {
        // Reads values[0] before the loop, so it expects at least one entry.
        String value = "[" + this.values[0];
        for (int i = 1; i < this.values.length; ++i) {
            value = StringFormat.newBuilderWith(value, ", ").append(this.values[i]).toString();
        }
        return value.concat("]");
    }
}
