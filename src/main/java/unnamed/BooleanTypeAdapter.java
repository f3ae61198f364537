/*
 * Reads a boolean that may arrive as JSON null, a quoted string or a literal, and writes a value
 * back as a JSON boolean.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class BooleanTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput in) {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else if (token == JsonToken.STRING) {
            // Quoted values go through Boolean.parseBoolean, so "TRUE" gives true and any other
            // text, such as "yes", gives false.
            return Boolean.parseBoolean(in.nextString());
        } else {
            return in.nextBoolean();
        }
    }

    @Override
    public final void write(JsonOutputWriter out, Object value) {
        out.value((Boolean) value);
    }
}
