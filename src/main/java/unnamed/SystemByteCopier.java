/*
 * Copies a sub-range of a byte array with `System.arraycopy` into a new array of exactly `length`
 * bytes.
 */
package unnamed;

public final class SystemByteCopier implements ByteCopier {
    public SystemByteCopier(ByteCopierAccess access) {
        this();
    }

    private SystemByteCopier() {}

    @Override
    public final byte[] copy(int offset, int length, byte[] source) {
        byte[] result = new byte[length];
        // Unlike a range copy, a range past the end of `source` throws here instead of padding,
        // and a negative length fails at allocation.
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }
}
