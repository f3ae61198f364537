/*
 * Converts a JSON element tree into React Native bridge values. toNativeArray and toNativeMap each
 * walk their container and call each other for nested arrays and objects, where TreeMapWrapper
 * stands for a JSON object. Primitives are mapped by the type of their raw value. Any element of
 * an unrecognized kind falls back to its content string. The helpers share no state and always
 * return a new container.
 */
package unnamed;

import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public abstract class ReactJsonConverters {
    public static final int NONE = 0;

    /**
     * Returns the current thread ID.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Converts a JSON array element to WritableNativeArray; other elements give an empty array.
     */
    public static final WritableNativeArray toNativeArray(JsonElement2 json) {
        final WritableNativeArray result = new WritableNativeArray();
        if (json instanceof JsonArray2) {
            final Iterator elements = json.asArray().content.iterator();

            while (elements.hasNext()) {
                JsonElement2 element = (JsonElement2) elements.next();

                // Nested containers recurse, so nesting depth is limited only by the thread's
                // stack.
                if (element instanceof TreeMapWrapper) {
                    result.pushMap(toNativeMap(element));
                } else if (element instanceof JsonArray2) {
                    result.pushArray(toNativeArray(element));
                } else if (element instanceof JsonNull2) {
                    result.pushNull();
                } else if (element instanceof JsonPrimitive2) {
                    JsonPrimitive2 primitive = element.asPrimitive();
                    Serializable rawValue = primitive.value;
                    if (rawValue instanceof Boolean) {
                        result.pushBoolean(primitive.booleanValue());
                    } else if (rawValue instanceof Number) {
                        // Every Number is pushed as a double, so an integer 3 arrives as 3.0, and
                        // longs above 2^53 can lose precision.
                        result.pushDouble(primitive.doubleValue());
                    } else if (rawValue instanceof String) {
                        // Strings and any other raw value both use contentString(), so these two
                        // branches give the same output.
                        result.pushString(primitive.contentString());
                    } else {
                        result.pushString(primitive.contentString());
                    }
                } else {
                    // An element of none of the four known kinds is pushed as its content string
                    // rather than rejected.
                    result.pushString(element.contentString());
                }
            }
        }

        return result;
    }

    /**
     * Converts a JSON object element to WritableNativeMap; other elements give an empty map.
     */
    public static final WritableNativeMap toNativeMap(JsonElement2 json) {
        final WritableNativeMap result = new WritableNativeMap();
        if (json instanceof TreeMapWrapper) {
            // The entry set and its iterator are cast to EntrySetView and EntryIterator, so the
            // object's content must produce those types, or the casts throw ClassCastException.
            final Iterator entries = ((EntrySetView) json.asObject().content.entrySet()).iterator();

            while (entries.hasNext()) {
                final Map.Entry entry = (Map.Entry) ((EntryIterator) entries).nextEntry();
                final String key = (String) entry.getKey();
                JsonElement2 value = (JsonElement2) entry.getValue();

                if (value instanceof TreeMapWrapper) {
                    // key.getClass() throws NullPointerException for a null key before anything is
                    // put into the map. Each branch below repeats this check.
                    key.getClass();
                    result.putMap(key, toNativeMap(value));
                } else if (value instanceof JsonArray2) {
                    key.getClass();
                    result.putArray(key, toNativeArray(value));
                } else if (value instanceof JsonNull2) {
                    key.getClass();
                    result.putNull(key);
                } else if (value instanceof JsonPrimitive2) {
                    JsonPrimitive2 primitive = value.asPrimitive();
                    Serializable rawValue = primitive.value;
                    if (rawValue instanceof Boolean) {
                        key.getClass();
                        result.putBoolean(key, primitive.booleanValue());
                    } else if (rawValue instanceof Number) {
                        key.getClass();
                        // As in toNativeArray, numbers are always stored as doubles.
                        result.putDouble(key, primitive.doubleValue());
                    } else if (rawValue instanceof String) {
                        key.getClass();
                        result.putString(key, primitive.contentString());
                    } else {
                        key.getClass();
                        result.putString(key, primitive.contentString());
                    }
                } else {
                    key.getClass();
                    result.putString(key, value.contentString());
                }
            }
        }

        return result;
    }
}
