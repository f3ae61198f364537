/*
 * Converts org.json trees into React Native bridge arrays and maps. toWritableArray and
 * toWritableMap recurse into each other for nested values and share the same type dispatch. The
 * class also builds the dark and light six-color palettes from fixed ARGB values.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonBridgeUtils {
    public static final int titleTextColorAttr = 0;

    public static ColorPalette darkColorScheme() {
        long color0 = ColorConversions.fromArgb(4280163870L);
        long color1 = ColorConversions.fromArgb(4294375158L);
        long color2 = ColorConversions.fromArgb(4281216558L);
        long color3 = ColorConversions.fromArgb(4286479998L);
        long color4 = ColorConversions.fromArgb(4279374354L);
        long color5 = ColorConversions.fromArgb(4278195014L);
        // color2 is passed before color1, so the constructor's second and third arguments are not
        // in declaration order.
        return new ColorPalette(color0, color2, color1, color3, color4, color5);
    }

    /**
     * Order is kept; each element is pushed in place according to its runtime type.
     */
    public static WritableArray toWritableArray(JSONArray array) throws JSONException {
        WritableArray result = Arguments.createArray();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // get returns JSONObject.NULL rather than null for JSON nulls, and these reach the
            // final branch.
            Object value = array.get(i);
            if (value instanceof JSONObject) {
                result.pushMap(toWritableMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                result.pushArray(toWritableArray((JSONArray) value));
            } else if (value instanceof String) {
                result.pushString((String) value);
            } else if (value instanceof Boolean) {
                result.pushBoolean(((Boolean) value).booleanValue());
            } else if (value instanceof Integer) {
                // Integer stays an int; Double and Long both go through double.
                result.pushInt(((Number) value).intValue());
            } else if (value instanceof Double) {
                result.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Long) {
                // A Long is pushed as a double, so values above 2^53 lose precision.
                result.pushDouble(((Number) value).doubleValue());
            } else {
                // JSONObject.NULL passes isNull and becomes a bridge null. Any other unknown type
                // ends this array's conversion: a message naming the index is built and passed on,
                // and null is returned instead of a partial array.
                if (!array.isNull(i)) {
                    org.json.a.c(BuilderUtils.concatIntString(i, "Unexpected value when parsing JSON array. index: "));
                    return null;
                }
                result.pushNull();
            }
        }
        return result;
    }

    public static WritableMap toWritableMap(JSONObject object) throws JSONException {
        WritableMap writableMap = Arguments.createMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Same dispatch as toWritableArray, keyed by name.
            Object value = object.get(key);
            if (value instanceof JSONObject) {
                key.getClass();
                writableMap.putMap(key, toWritableMap((JSONObject) value));
            } else if (value instanceof JSONArray) {
                key.getClass();
                writableMap.putArray(key, toWritableArray((JSONArray) value));
            } else if (value instanceof String) {
                key.getClass();
                writableMap.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                key.getClass();
                writableMap.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Integer) {
                key.getClass();
                writableMap.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Double) {
                key.getClass();
                writableMap.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Long) {
                key.getClass();
                // Longs become doubles here too.
                writableMap.putDouble(key, ((Number) value).doubleValue());
            } else {
                // An unsupported non-null value stops this map's conversion: a message naming the
                // key is passed on and null is returned.
                if (!object.isNull(key)) {
                    org.json.a.c(StringFormat.concatPair("Unexpected value when parsing JSON object. key: ", key));
                    return null;
                }
                key.getClass();
                writableMap.putNull(key);
            }
        }
        return writableMap;
    }

    public static ColorPalette lightColorScheme() {
        long color0 = ColorConversions.fromArgb(4294375158L);
        long color1 = ColorConversions.fromArgb(4278190080L);
        long color2 = ColorConversions.fromArgb(4293914607L);
        long color3 = ColorConversions.fromArgb(4281216558L);
        long color4 = ColorConversions.fromArgb(4294967295L);
        long color5 = ColorConversions.fromArgb(4278195014L);
        // Same argument order as the dark scheme; color5 has the same value in both schemes.
        return new ColorPalette(color0, color2, color1, color3, color4, color5);
    }
}
