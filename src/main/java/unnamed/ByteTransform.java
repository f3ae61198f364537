package unnamed;

/**
 * Interface for transforming a byte array.
 */
public interface ByteTransform {
    /**
     * Returns transformed bytes. The two int arguments are interpreted by each implementation.
     */
    byte[] transform(int first, int second, byte[] data);
}
