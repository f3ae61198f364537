/*
 * Builds a JsonObject by reading incoming elements alternately as a key and a value. putElement
 * flips expectingTag on each call: a primitive in key position becomes currentTag, and the next
 * element is stored under that tag in the inherited content map. buildObject then wraps that map.
 * Example: put(_, "name") followed by put(_, 5) gives {"name": 5}.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function1;

public final class JsonTreeEncoder extends AbstractJsonEncoder {
   public String currentTag;
   public boolean expectingTag = true;

   @Override
   public final JsonElement buildObject() {
      // The content is a LinkedHashMap, so the object's entries keep the order in which their
      // values arrived.
      return new JsonObject((LinkedHashMap)this.content);
   }

   @Override
   public final void putElement(String key, JsonElement element) {
      // The key argument is only null-checked; the map key comes from the element received just
      // before.
      key.getClass();
      element.getClass();
      // Only primitives may act as keys; an object or array in key position throws an
      // invalid-key-kind error built from that serializer's descriptor.
      if (this.expectingTag) {
         if (element instanceof JsonPrimitive) {
            this.currentTag = ((JsonPrimitive)element).getContent();
            this.expectingTag = false;
         } else if (element instanceof JsonObject) {
            throw SerializationExceptions.invalidKeyKind(JsonObjectSerializer.INSTANCE.getDescriptor());
         } else if (element instanceof JsonArray) {
            throw SerializationExceptions.invalidKeyKind(JsonArraySerializer.INSTANCE.getDescriptor());
         } else {
            Failures.noWhenBranchMatched();
         }
      } else {
         Map map = (LinkedHashMap)this.content;
         String tag = this.currentTag;
         // A value that arrives before any tag was recorded goes to the uninitialized-property
         // helper, and throw null ends the branch either way.
         if (tag == null) {
            TextUtils2.throwUninitializedProperty("tag");
            throw null;
         } else {
            map.put(tag, element);
            // Resetting the flag makes the next element a key again, so calls must come in key,
            // value pairs.
            this.expectingTag = true;
         }
      }
   }

   public JsonTreeEncoder(JsonFormat json, Function1 nodeConsumer, int mode) {
      super(json, nodeConsumer, mode);
   }
}
