/*
 * Reflective Gson adapter that builds a new object through instanceCreator and sets each read
 * field directly on it. copy returns the same object, so no separate intermediate object is used.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.Field;

public final class ReflectiveFieldAdapter extends ReflectiveAdapterBase {

    public InstanceConstructor instanceCreator;

    public ReflectiveFieldAdapter(MapAndList s) {
        super(s);
    }

    @Override
    public final Object create() {
        return instanceCreator.construct();
    }

    @Override
    public final Object copy(Object obj) {
        return obj;
    }

    @Override
    public final void readAndSet(Object obj, JsonInputReader jsb, BoundFieldInfo boundField)
        throws IllegalAccessException {
        Field field       = boundField.field;
        Object obj1       = boundField.adapter.read(jsb);
        boolean flag      = obj1 == null;
        // A null value is dropped when the field skips nulls, which keeps whatever the constructor
        // set; otherwise null is written.
        if (flag && boundField.skipNullValues)
            return;
        // Static final fields are refused, so JSON that holds one fails with a JsonIOException
        // naming the field.
        if (boundField.isStaticFinal) {
            String s = ReflectionLog.describeField(field, false);
            throw new JsonIOException("Cannot set value of 'static final' ".concat(s));
        }
        else {
            field.set(obj, obj1);
            return;
        }
    }
}
