/*
 * Reads one JSON value from a Jackson parser and advances past it, the kind fixed at construction
 * choosing the type: 0 reads a long, 1 reads a long that must not be negative, and any other kind
 * reads the token's text.
 */
package unnamed;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class JsonFieldReader extends JsonFieldReader2 {
    public final int kind;
    public JsonFieldReader(int i) {
        super();
        this.kind = i;
    }
    /**
     * Reads the value currently pointed by the parser.
     * @param p the parser, with current token to read
     */
    @Override
    public final Object readValue(JsonParser p) throws JsonReadException, IOException {
        switch (this.kind) {
            case 0:
                // Unlike the other kinds, a JsonParseException from getLongValue here is not
                // converted and propagates as it is.
                long j = p.getLongValue();
                p.nextToken();
                return j;
            case 1:
                long longValue;
                try {
                    longValue = p.getLongValue();
                    // The check runs before nextToken, so the error carries the location of the
                    // negative number itself and the parser is not advanced.
                    if (longValue < 0) {
                        throw new JsonReadException("expecting a non-negative number, got: " + longValue, p.getTokenLocation());
                    }
                    p.nextToken();
                    return longValue;
                } catch (JsonParseException e) {
                    throw JsonReadException.fromJackson(e);
                }
            default:
                try {
                    String textValue = p.getText();
                    p.nextToken();
                    return textValue;
                } catch (JsonParseException e) {
                    throw JsonReadException.fromJackson(e);
                }
        }
    }
}
