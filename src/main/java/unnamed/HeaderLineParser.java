/*
 * Parses one header line held in a char buffer into a name and value pair. Leading whitespace is
 * skipped, the name is read as a token up to a colon, and the value is the text after the colon up
 * to the cursor's upper bound.
 */
package unnamed;

import java.util.BitSet;

import org.apache.hc.core5.http.HttpVersion;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.ProtocolVersion;
import org.apache.hc.core5.http.message.BasicHeader;
import org.apache.hc.core5.util.CharArrayBuffer;

public class HeaderLineParser implements HeaderParser {

    public static final HeaderLineParser INSTANCE = new HeaderLineParser();

    /**
     * Delimiter sets; parseHeader uses only the colon set.
     */
    public static final BitSet dotSet = HeaderTokenizer.INIT_BITSET('.');
    public static final BitSet whitespaceSet = HeaderTokenizer.INIT_BITSET(' ', '\t');
    public static final BitSet colonSet = HeaderTokenizer.INIT_BITSET(':');

    public final ProtocolVersion version = HttpVersion.e;
    public final HeaderTokenizer lineParser = HeaderTokenizer.INSTANCE;

    @Override
    public EmojiMarker parseHeader(CharArrayBuffer buffer) throws ParseException {
        Preconditions3.notNull(buffer, "Char array buffer");

        TokenCursor cursor = new TokenCursor(0, buffer.b);
        lineParser.skipWhiteSpace(buffer, cursor);

        String name = lineParser.parseToken(buffer, cursor, colonSet);

        String value;

        // Rejects a line when the name token consumed nothing, when no colon follows it, when the
        // name is empty or when whitespace comes right before the colon. For example, "Host : x"
        // fails and "Host: x" passes.
        if (cursor.pos == cursor.lowerBound
                || cursor.pos == cursor.upperBound
                || buffer.a[cursor.pos] != ':'
                || ButtonUtils.isNullOrEmpty(name)
                || HeaderTokenizer.isWhitespace(buffer.a[cursor.pos - 1])) {

            throw new ParseException("Invalid header", buffer, cursor.lowerBound, cursor.upperBound, cursor.pos);
        }

        value = buffer.f(cursor.pos + 1, cursor.upperBound);
        return new BasicHeader(name, value);
    }
}
