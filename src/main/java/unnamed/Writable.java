package unnamed;

/**
 * Writes itself into an output buffer.
 */
public interface Writable {
    void writeTo(OutputBuffer outputBuffer);
}
