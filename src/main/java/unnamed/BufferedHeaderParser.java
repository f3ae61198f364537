/*
 * Turns a header line held in a CharArrayBuffer into a BufferedHeader once the buffer passes
 * Preconditions3.notNull, and exposes one static instance for reuse.
 */
package unnamed;

import org.apache.hc.core5.http.message.BufferedHeader;
import org.apache.hc.core5.util.CharArrayBuffer;

public final class BufferedHeaderParser extends HeaderParserBase {
    public static final BufferedHeaderParser instance = new BufferedHeaderParser();

    @Override
    public final HeaderValue parseHeader(CharArrayBuffer buffer) {
        Preconditions3.notNull(buffer, "Char array buffer");
        return new BufferedHeader(buffer, true);
    }
}
