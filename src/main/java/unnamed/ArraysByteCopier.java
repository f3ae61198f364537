/*
 * Copies a sub-range of a byte array with `Arrays.copyOfRange`, copying `length` bytes from
 * `offset` onward.
 */
package unnamed;

import java.util.Arrays;

public final class ArraysByteCopier implements ByteCopier {
    /**
     * The access argument is not used; construction goes straight to the private no-argument
     * constructor.
     */
    public ArraysByteCopier(ByteCopierAccess access) {
        this();
    }

    private ArraysByteCopier() {}

    @Override
    public final byte[] copy(int offset, int length, byte[] source) {
        // The end index is exclusive, so offset 2 and length 3 copy source[2..4]. An end past the
        // source pads the result with zeros.
        return Arrays.copyOfRange(source, offset, length + offset);
    }
}
