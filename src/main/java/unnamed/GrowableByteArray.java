/*
 * Grows a byte buffer on demand, with size counting the used bytes; toArray copies only those.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteArray extends IntArrayBase {
    public byte[] bytes;
    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.bytes, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] current = this.bytes;
        if(current.length < minCapacity) {
            // Doubles the length unless the request is larger: a length of 8 with a minimum of 10
            // gives 16, and a minimum of 20 gives 20.
            int newCapacity = current.length * 2;
            if(minCapacity >= newCapacity) {
                newCapacity = minCapacity;
            }

            this.bytes = Arrays.copyOf(current, newCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
