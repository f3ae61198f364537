/*
 * Reads a JSON scalar as a String. A null stays null, a boolean becomes "true" or "false", and
 * other tokens go through nextString. Writing casts the value to String.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

public class ObjectToStringAdapter extends JsonTypeAdapter {
  @Override
  public final Object read(JsonInputReader reader) {
    JsonToken nextToken = reader.peek();
    if (nextToken == JsonToken.NULL) {
      reader.nextNull();
      return null;
    } else if (nextToken == JsonToken.BOOLEAN) {
      return Boolean.toString(reader.nextBoolean());
    } else {
      return reader.nextString();
    }
  }

  @Override
  public final void write(JsonOutputWriter writer, Object obj) {
    writer.value((String) obj);
  }
}
