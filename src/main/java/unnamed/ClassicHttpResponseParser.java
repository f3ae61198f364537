/*
 * Parses an HTTP response status line held in a character buffer into a BasicClassicHttpResponse.
 * A LineCursor walks the buffer in a fixed order: protocol name, '/', major version, one
 * delimiter, minor version, status code, then the rest of the line as the reason phrase. Each
 * malformed part raises a ParseException that carries the buffer and cursor bounds. The version is
 * matched against the predefined HttpVersion entries before a new one is made, and any throwable
 * is rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.BitSet;

import org.apache.hc.core5.http.HttpVersion;
import org.apache.hc.core5.http.NoHttpResponseException;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.ProtocolVersion;
import org.apache.hc.core5.http.message.BasicClassicHttpResponse;
import org.apache.hc.core5.util.CharArrayBuffer;

/**
 * Header parsing and configuration go to MessageParserBase; this class only adds status-line
 * handling and the exception for a missing response.
 */
public class ClassicHttpResponseParser extends MessageParserBase {

    private final ResponseFactory responseFactory;

    public ClassicHttpResponseParser(
            final HeaderParser headerParser,
            final ResponseFactory responseFactory,
            final ParserConfig h1Config) {
        super(headerParser, h1Config);
        // A null factory falls back to DefaultResponseFactory.INSTANCE, so the field is never null
        // after construction.
        this.responseFactory = responseFactory != null ? responseFactory : DefaultResponseFactory.INSTANCE;
    }

    @Override
    public
    IOException createConnectionClosedException() {
        // The exception is built and returned, not thrown, so the caller decides when to raise it.
        return new NoHttpResponseException("The target server failed to respond");
    }

    @Override
    public
    ResponseMessage createMessage(final CharArrayBuffer buffer) {
        try {
            // Parse the status line, initializes the HTTP version
            final HeaderLineParser lineParser = (HeaderLineParser) getLineParser();
            // The same blank set ends both the minor version token and the status code token.
            final BitSet blanks = HeaderLineParser.blankSet;
            ArgChecks.notNull(buffer, "Char array buffer");
            final LineCursor cursor = new LineCursor(0, buffer.b);

            final TokenScanner parser = lineParser.tokenizer;
            parser.skipWhiteSpace(buffer, cursor);
            final String protocol = lineParser.protocolVersion.a;
            final int protoLen = protocol.length();

            parser.skipWhiteSpace(buffer, cursor);
            final int protMin = cursor.pos;
            // With a protocol name of 4 characters starting at position 0, protMax is 8, so the
            // line must reach at least that far before any characters are compared.
            final int protMax = protMin + protoLen + 4; // length of "HTTP/x.y";
            if (protMax > cursor.upperBound) {
                throw new ParseException("Invalid protocol version", buffer,
                        cursor.lowerBound, cursor.upperBound, cursor.pos);
            }
            boolean protMatch = true;
            // The loop stops at the first character that differs; a shorter or different protocol
            // name leaves protMatch false.
            for (int j = 0; protMatch && j < protoLen; j++) {
                protMatch = buffer.a[protMin + j] == protocol.charAt(j);
            }
            // The character right after the protocol name must be '/'; without this check the
            // major version would be read from the wrong place.
            protMatch = protMatch && buffer.a[protMin + protoLen] == '/';
            if (!protMatch) {
                throw new ParseException("Invalid protocol version", buffer,
                        cursor.lowerBound, cursor.upperBound, cursor.pos);
            }

            // Moves the cursor just past the '/', where the major version token starts.
            cursor.updatePos(protMin + protoLen + 1);

            final String major;
            final String minor;
            // The major token ends at a character from dotSet, which leaves the cursor on that
            // delimiter.
            major = parser.parseToken(buffer, cursor, HeaderLineParser.dotSet);
            final int major_int;
            try {
                major_int = Integer.parseInt(major);
            } catch (final NumberFormatException e) {
                throw new ParseException("Invalid protocol major version number", buffer,
                        cursor.lowerBound, cursor.upperBound, cursor.pos);
            }
            // A line that ends right after the major version has no minor part and is rejected
            // here.
            if (cursor.atEnd()) {
                throw new ParseException("Invalid protocol version", buffer,
                        cursor.lowerBound, cursor.upperBound, cursor.pos);
            }
            // Skips exactly one delimiter character before the minor version is read.
            cursor.updatePos(cursor.pos + 1);
            minor = parser.parseToken(buffer, cursor, blanks);
            final int minor_int;
            try {
                minor_int = Integer.parseInt(minor);
            } catch (final NumberFormatException e) {
                throw new ParseException("Invalid protocol minor version number", buffer,
                        cursor.lowerBound, cursor.upperBound, cursor.pos);
            }

            ProtocolVersion ver = null;
            // Reusing a predefined version object keeps shared instances for common versions; only
            // unknown pairs such as 3.7 get a new HttpVersion.
            for (int i = 0; i < HttpVersion.h.length; i++) {
                final ProtocolVersion v = HttpVersion.h [i];
                if (v.b == major_int && v.c == minor_int) {
                    ver = v;
                    break;
                }
            }
            if (ver == null) {
                ver = new HttpVersion(major_int, minor_int);
            }

            parser.skipWhiteSpace(buffer, cursor);
            final String status = parser.parseToken(buffer, cursor, blanks);
            // Digit-only checking rejects forms that Integer.parseInt would accept, such as "+200"
            // or "-1".
            for (int i = 0; i < status.length(); i++) {
                if (!Character.isDigit(status.charAt(i))) {
                    throw new ParseException("Status line contains invalid status code", buffer,
                            cursor.lowerBound, cursor.upperBound, cursor.pos);
                }
            }
            final int statusCode;
            try {
                // An empty token passes the digit loop but fails here, as does a value too large
                // for an int, such as "99999999999".
                statusCode = Integer.parseInt(status);
            } catch (final NumberFormatException e) {
                throw new ParseException("Status line contains invalid status code", buffer,
                        cursor.lowerBound, cursor.upperBound, cursor.pos);
            }
            final String reason = buffer.f(cursor.pos, cursor.upperBound);
            // Zero is rejected here even though "000" passes the digit and parse checks.
            ArgChecks.positive(statusCode, "Status code");
            final BasicClassicHttpResponse response = new BasicClassicHttpResponse(statusCode, reason);
            response.setVersion(ver);
            return response;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so a checked ParseException reaches the
            // caller even though createMessage declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parse exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged and the
        // method never returns normally.
        throw (T) thrown;
    }

}
