/*
 * Reads an app secret from the parser's current JSON token. AppSecretValidator returns null for
 * valid text or a problem description, which becomes a JsonReadException at the token's location;
 * Jackson parse errors are rethrown as JsonReadException.
 */
package unnamed;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class AppSecretJsonReader extends JsonValueReader {

    @Override
    public final Object read(JsonParser parser) throws IOException, JsonReadException {
        try {
            String secret = parser.getText();
            String problem = AppSecretValidator.validate(secret);
            if (problem != null) {
                throw new JsonReadException("bad format for app secret: " + problem,
                        parser.getTokenLocation());
            }

            // The token is consumed before returning, so the next read starts at the following
            // token.
            parser.nextToken();
            return secret;
        } catch (JsonParseException ex) {
            throw JsonReadException.fromJackson(ex);
        }
    }
}
