/*
 * Reads and writes JSON through one of two strategies chosen by kind. With kind 0 it handles a
 * collection: JSON null becomes null, and otherwise a new collection comes from the
 * InstanceConstructor in delegateAdapter and is filled with each array element read by the
 * ElementTypeAdapter in typeToken. With any other kind, reading goes to the adapter held by
 * delegateAdapter and the result is checked against the Class in typeToken. Both fields are
 * untyped and are cast differently per kind, so they must be set to match kind before read or
 * write is called.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapter extends rqd {

    public Object delegateAdapter;
    public Object typeToken;
    public final int kind;

    public CollectionTypeAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object read(JsonInputReader jsonReader) {
        Object result;
        done: {
            switch (this.kind) {
                case 0:
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        result = null;
                        break done;
                    }

                    // A fresh collection is built for each read, so results from separate calls
                    // never share storage.
                    Collection collection = (Collection) ((InstanceConstructor) this.delegateAdapter).construct();
                    jsonReader.beginArray();

                    while (jsonReader.hasNext()) {
                        // Elements are read through the delegate of the element adapter, but
                        // written through the element adapter itself.
                        Object instance = ((ElementTypeAdapter) this.typeToken).delegate.read(jsonReader);
                        collection.add(instance);
                    }

                    jsonReader.endArray();
                    result = collection;
                    break done;
                default:
                    Class raw = (Class) this.typeToken;
                    Object value = ((nrd) this.delegateAdapter).adapter.read(jsonReader);
                    // A null value passes through without the type check, because isInstance would
                    // be false for it.
                    if (value == null) {
                        result = value;
                    } else if (raw.isInstance(value)) {
                        result = value;
                    } else {
                        String typeName = raw.getName();
                        // For example, a delegate returning a String where raw is Integer produces
                        // "Expected a java.lang.Integer but was java.lang.String" plus the
                        // reader's path.
                        throw new JsonSyntaxException(
                                "Expected a " + typeName + " but was " + value.getClass().getName() + "; at path " + jsonReader.path());
                    }
            }
        }

        return result;
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object someValue) {
        switch (this.kind) {
            case 0:
                Collection collection = (Collection) someValue;
                if (collection == null) {
                    // A null collection is written as JSON null, which the kind 0 read turns back
                    // into null.
                    jsonWriter.nullValue();
                } else {
                    jsonWriter.beginArray();
                    Iterator iterator = collection.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        ((ElementTypeAdapter) typeToken).write(jsonWriter, element);
                    }

                    jsonWriter.endArray();
                }

                return;
            // Writing with this kind performs no type check; the value goes straight to the
            // delegate adapter.
            default:
                ((nrd) this.delegateAdapter).adapter.write(jsonWriter, someValue);
        }
    }

}
