/*
 * Declares a byte sink: write takes a buffer and flag, returning an int.
 */
package unnamed;

public interface ByteSink {
    int write(byte[] buffer, boolean flag);

    void flush(byte[] buffer);
}
