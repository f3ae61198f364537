/*
 * Converts JSON numbers to and from Java bytes, and passes JSON null through as null in both
 * directions.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public class ByteTypeAdapter extends JsonValueAdapter {

    @Override
    public final Object read(JsonInputReader jsonReader) {
        if (jsonReader.peekToken() == JsonToken.NULL) {
            jsonReader.consumeNull();
            return null;
        }
        int intValue;
        try {
            intValue = jsonReader.nextInteger();
        }
        catch (NumberFormatException e) {
            // Text that is not a valid integer is reported as a JSON syntax error rather than a
            // number format error.
            throw new JsonSyntaxException(e);
        }
        // Accept both signed and unsigned byte ranges.
        if (intValue > 255 || intValue < -128) {
            throw new JsonSyntaxException(
                ExceptionMessages.describeLossy(intValue, "Lossy conversion from ", " to byte; at path ").append(jsonReader.currentPath()).toString());
        }
        // Values 128..255 wrap to negative bytes, so 200 becomes -56.
        return (byte) intValue;
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object value) {
        Number bv = (Number) value;
        if (bv == null) {
            jsonWriter.nullValue();
            return;
        }
        // byteValue keeps only the low 8 bits, so 300 is written as 44.
        jsonWriter.writeNumber(bv.byteValue());
    }
}
