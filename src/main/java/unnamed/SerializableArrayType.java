/*
 * Bundle argument type for arrays of one Serializable class, stored with putSerializable and
 * compared element by element.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Arrays;

public final class SerializableArrayType extends BundleArgType {
    public final Class arrayClass;

    public SerializableArrayType(Class clazz) {
        super(true);
        // Rejects a class that is not Serializable, then builds the array class from its binary
        // name: java.lang.String gives "[Ljava.lang.String;".
        if (!Serializable.class.isAssignableFrom(clazz)) {
            MultiTypeFactory.throwIllegalArgumentPair(clazz, " does not implement Serializable.");
            throw null;
        }
        Class arrayType;
        try {
            arrayType = Class.forName("[L" + clazz.getName() + ";");
        } catch (ClassNotFoundException e) {
            ThrowHelper.throwRuntime(e);
            throw null;
        }
        this.arrayClass = arrayType;
    }

    @Override
    public final Object getValue(String key, Bundle bundle) {
        return (Serializable[])bundle.get(key);
    }

    @Override
    public final String getTypeName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object getDefaultValue(String key) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Serializable[] values = (Serializable[]) value;
        // This cast checks the array's runtime type and throws ClassCastException unless it is an
        // array of the element class or a subtype; a null value passes.
        this.arrayClass.cast(values);
        bundle.putSerializable(key, values);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two types are equal when their array classes match, in line with hashCode, which uses
        // only arrayClass.
        if (obj == null || !SerializableArrayType.class.equals(obj.getClass())) {
            return false;
        }
        return TextUtils2.safeEquals(this.arrayClass, ((SerializableArrayType) obj).arrayClass);
    }

    @Override
    public final boolean valueEquals(Object objArr, Object objArr2) {
        // Arrays.equals compares the lengths and then each pair with equals; two null arrays count
        // as equal.
        return Arrays.equals((Serializable[]) objArr, (Serializable[]) objArr2);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
