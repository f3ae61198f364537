/*
 * Tracks a byte range for reading: a fixed origin and start, an absolute end limit, a movable read
 * position, and a size limit that starts unbounded.
 */
package unnamed;

public final class ByteArrayReader extends ByteInputBase {
    public int position;
    public final int origin;
    public final int start;
    public int limit;
    public int sizeLimit;
    public ByteArrayReader(byte[] bytes, int offset, int length, boolean flag, ReaderOptions options) {
        this(bytes, 0, length, false);
    }
    private ByteArrayReader(byte[] buffer, int start, int limit, boolean flag) {
        super(null);
        this.sizeLimit = Integer.MAX_VALUE;
        // The limit is an absolute end index, not a length: start 4 with limit argument 10 gives
        // 14.
        this.limit = limit + start;
        this.start = start;
        this.origin = start;
    }
}
