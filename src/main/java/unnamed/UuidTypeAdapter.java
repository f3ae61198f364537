/*
 * Adapter mapping UUID values to and from JSON strings, with JSON null and Java null mapped to
 * each other.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.util.UUID;

public class UuidTypeAdapter extends JsonTypeAdapter {
   @Override
   public final Object read(JsonInputReader reader) {
      if (reader.peek() == JsonToken.NULL) {
         // The null token must be consumed so the reader moves past it.
         reader.nextNull();
         return null;
      } else {
         String text = reader.nextString();

         try {
            return UUID.fromString(text);
         } catch (IllegalArgumentException e) {
            // Malformed text is rethrown as JsonSyntaxException naming the text and the reader's
            // path.
            throw new JsonSyntaxException(StringBuilders.build("Failed parsing '", text, "' as UUID; at path ").append(reader.getPath()).toString(), e);
         }
      }
   }

   @Override
   public final void write(JsonOutputWriter writer, Object value) {
      UUID uuid = (UUID) value;
      writer.value(uuid == null ? null : uuid.toString());
   }
}
