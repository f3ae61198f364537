/*
 * Wraps a non-zero native address, and equality and hash depend on that address alone. Subclasses
 * supply release, which finalization calls with the address.
 */
package unnamed;

public abstract class NativeHandle {
    public final long address;

    public NativeHandle(long nativeHandle) {
        // Zero is refused before the field is set, so a constructed instance never holds 0.
        if (nativeHandle == 0) {
            org.json.a.a("address == 0");
            throw null;
        }
        this.address = nativeHandle;
    }

    public abstract void release(long handle);

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NativeHandle) {
            return ((NativeHandle) other).address == this.address;
        }
        return false;
    }

    // Frees the native resource when this wrapper is collected.
    @Override
    public final void finalize() throws Throwable {
        try {
            long j = this.address;
            if (j != 0) {
                release(j);
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public final int hashCode() {
        long j = this.address;
        // Folds the high half into the low half, so 0x100000002 becomes 1 XOR 2, which is 3.
        return (int) (j ^ (j >>> 32));
    }
}
