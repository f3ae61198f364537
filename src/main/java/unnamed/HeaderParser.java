/*
 * Parses one header from an HTTP core character buffer into an EmojiMarker, or throws
 * ParseException.
 */
package unnamed;

import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.util.CharArrayBuffer;

public interface HeaderParser {

    EmojiMarker parseHeader(CharArrayBuffer buffer) throws ParseException;

}
