/*
 * Converts between JSON arrays and Java arrays whose element class is held in componentType.
 * Reading collects each element into a temporary list and then copies it into an array of that
 * class. Writing emits one JSON value per array slot through the element adapter, and a null array
 * becomes JSON null.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {
    public ElementAdapter elementAdapter;
    public Class componentType;

    public static final ArrayFactory FACTORY = new ArrayFactory();

    @Override
    public final Object read(JsonReader in) {
        Class cls = componentType;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        ArrayList tmp = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            tmp.add(elementAdapter.delegate.read(in));
        }
        in.endArray();
        int size = tmp.size();
        // Primitive component types need Array.set, which unboxes each list entry, because toArray
        // cannot fill a primitive array. An empty JSON array yields a zero-length array.
        if (cls.isPrimitive()) {
            Object result = Array.newInstance(cls, size);
            for (int i = 0; i < size; i++) {
                Array.set(result, i, tmp.get(i));
            }
            return result;
        }
        return tmp.toArray((Object[]) Array.newInstance(cls, size));
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            Object element = Array.get(value, i);
            elementAdapter.write(out, element);
        }
        out.endArray();
    }
}
