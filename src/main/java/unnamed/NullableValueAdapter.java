/*
 * Jackson-based serializer whose kind, fixed at construction, selects the JSON shape. Kind 0 is a
 * boolean, 1 a long, 2 a string, 3 a null, 4 an object with text and locale fields, and any other
 * kind a string that may be null. The four static instances cover kinds 0 to 3; other kinds come
 * only from other constructor calls.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.lang.invoke.VarHandle;

public final class NullableValueAdapter extends JsonValueSerializer {
  public static final NullableValueAdapter BOOLEAN = new NullableValueAdapter(0);
  public static final NullableValueAdapter LONG = new NullableValueAdapter(1);
  public static final NullableValueAdapter STRING = new NullableValueAdapter(2);
  public static final NullableValueAdapter NULL = new NullableValueAdapter(3);
  public final int kind;

  public NullableValueAdapter(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final Object deserialize(JsonParser jp) throws IOException {
    switch (this.kind) {
      case 0:
        // Each scalar is read while the parser is on its value token and only then advanced,
        // leaving the parser past the consumed value.
        Boolean valueOf = jp.getBooleanValue();
        jp.nextToken();
        return valueOf;
      case 1:
        Long valueOf2 = jp.getLongValue();
        jp.nextToken();
        return valueOf2;
      case 2:
        String string = JsonValueSerializer.getStringValue(jp);
        jp.nextToken();
        return string;
      case 3:
        JsonValueSerializer.skipValue(jp);
        return null;
      case 4:
        JsonValueSerializer.expectStartObject(jp);
        String bodyText = null;
        String locale = null;
        // Fields are read until the current token is no longer a field name. Unknown fields are
        // skipped, and a repeated field keeps its last value.
        while (jp.getCurrentToken() == JsonToken.FIELD_NAME) {
          String fieldName = jp.getCurrentName();
          jp.nextToken();
          if ("text".equals(fieldName)) {
            bodyText = JsonValueSerializer.getStringValue(jp);
            jp.nextToken();
          } else if ("locale".equals(fieldName)) {
            locale = JsonValueSerializer.getStringValue(jp);
            jp.nextToken();
          } else {
            JsonValueSerializer.skipValue(jp);
          }
        }
        // text is checked first, so input missing both fields reports text. For example,
        // {"text":"x"} fails for the missing locale. Both fields are required, but only text goes
        // into the ErrorWrapper.
        if (bodyText != null) {
          if (locale != null) {
            ErrorWrapper errorWrapper = new ErrorWrapper();
            errorWrapper.text = bodyText;
            VarHandle.storeStoreFence();
            JsonValueSerializer.expectEndObject(jp);
            return errorWrapper;
          } else {
            ThrowHelper.throwJsonParseException(jp, "Required field \"locale\" missing.");
          }
        } else {
          ThrowHelper.throwJsonParseException(jp, "Required field \"text\" missing.");
        }
        return null;
      default:
        // A JSON null gives a Java null and moves past it; any other token is read as a string.
        Object value = null;
        if (jp.getCurrentToken() == JsonToken.VALUE_NULL) {
          jp.nextToken();
        } else {
          value = JsonValueSerializer.getStringValue(jp);
          jp.nextToken();
        }
        return value;
    }
  }

  @Override
  public final void serialize(Object obj, JsonGenerator jgen) throws IOException {
    switch (this.kind) {
      case 0:
        jgen.writeBoolean((Boolean) obj);
        return;
      case 1:
        Long lVal = (Long) obj;
        jgen.writeNumber(lVal.longValue());
        return;
      case 2:
        String str = (String) obj;
        jgen.writeString(str);
        return;
      case 3:
        Void vVal = (Void) obj;
        jgen.writeNull();
        return;
      case 4:
        ErrorWrapper val = (ErrorWrapper) obj;
        throw new UnsupportedOperationException("Error wrapper serialization not supported.");
      default:
        if (obj == null) {
          jgen.writeNull();
        } else {
          // A non-null value of the default kind is written through the STRING instance, so it
          // must be a String; null becomes JSON null.
          STRING.serialize(obj, jgen);
        }
        return;
    }
  }
}
