/*
 * Reads one JSON object into a Credentials value, taking the fields access_token, expires_at,
 * refresh_token, app_key and app_secret and skipping any other field. The loop runs while the
 * parser sits on a field name. Each value goes through the shared string or long reader, which is
 * given the value read so far and the field name. After the loop it checks the object's end, then
 * requires access_token.
 */
package unnamed;

import com.dropbox.core.json.JsonReadException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AccessTokenDeserializer extends JsonFieldReader2 {

    @Override
    public final Object deserialize(JsonParser p) throws JsonReadException, IOException {
        String currentName;
        JsonReadException ex;
        // The start location is kept so that a missing access_token is reported at the start of
        // the object rather than at its end.
        JsonLocation start = JsonFieldReader2.readStartLocation(p);
        String fieldAccessToken = null;
        Long fieldExpiresAt = null;
        String fieldRefreshToken = null;
        String fieldAppKey = null;
        String fieldAppSecret = null;

        while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
            currentName = p.getCurrentName();
            // Moves from the field name to its value, which the readers and skipValue expect to
            // find.
            p.nextToken();

            try {
                if (currentName.equals("access_token")) {
                    fieldAccessToken = (String) JsonFieldReader2.stringReader.readField(p, fieldAccessToken, currentName);
                } else if (currentName.equals("expires_at")) {
                    fieldExpiresAt = (Long) JsonFieldReader2.longReader.readField(p, fieldExpiresAt, currentName);
                } else if (currentName.equals("refresh_token")) {
                    fieldRefreshToken = (String) JsonFieldReader2.stringReader.readField(p, fieldRefreshToken, currentName);
                } else if (currentName.equals("app_key")) {
                    fieldAppKey = (String) JsonFieldReader2.stringReader.readField(p, fieldAppKey, currentName);
                } else if (currentName.equals("app_secret")) {
                    fieldAppSecret = (String) JsonFieldReader2.stringReader.readField(p, fieldAppSecret, currentName);
                } else {
                    // Unknown fields are skipped whole, so the loop resumes at the next field
                    // name.
                    JsonFieldReader2.skipValue(p);
                }
            } catch (JsonReadException readError) {
                ex = readError;
                // Adds the field name to the error, so a bad nested value shows which field held
                // it.
                ex.addFieldContext(currentName);
                throw ex;
            }
        }

        JsonFieldReader2.expectEnd(p);
        // Only access_token is required; the other four stay null when absent.
        if (fieldAccessToken == null) {
            throw new JsonReadException("missing field \"access_token\"", start);
        }
        
        return new Credentials(fieldAccessToken, fieldExpiresAt, fieldRefreshToken, fieldAppKey, fieldAppSecret);
    }
}
