/*
 * Gson adapter between JSON numbers and Short: read turns JSON null into null and wraps parse or
 * range failures in JsonSyntaxException, while write emits null or the number's short value.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

public class ShortTypeAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonInputReader reader) {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    int number;
    try {
      number = reader.nextInt();
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
    // Values up to 65535 are accepted so that unsigned shorts survive the conversion
    if (number <= 65535 && number >= Short.MIN_VALUE) {
      return Short.valueOf((short) number);
    }
    throw new JsonSyntaxException(StringConcat.lossyConversionMessage(number, "Lossy conversion from ", " to short; at path ")
            .append(reader.getPath())
    .toString());
  }

  @Override
  public final void write(JsonOutputWriter writer, Object value) {
    Number number = (Number) value;
    if (number == null) {
      writer.nullValue();
      return;
    }

    // Narrows any Number without a range check, so 70000 is written as 4464.
    writer.value(number.shortValue());
  }
}
