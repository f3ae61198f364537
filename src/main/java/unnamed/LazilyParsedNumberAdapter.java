/*
 * Gson type adapter that reads a JSON number as its raw text wrapped in LazilyParsedNumber, and
 * writes such values back out.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonToken;

public class LazilyParsedNumberAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonInputReader in) {
        // A JSON null token is consumed and yields null rather than a number.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            return new LazilyParsedNumber(in.nextString());
        }
    }

    @Override
    public final void write(JsonOutputWriter out, Object value) {
        // value must be a LazilyParsedNumber, or the cast throws.
        out.value((LazilyParsedNumber) value);
    }
}
