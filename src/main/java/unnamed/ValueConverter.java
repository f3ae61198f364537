/*
 * Converts a raw bridge argument to the type a method parameter expects, choosing the conversion
 * by a kind fixed at construction. The two constructors differ only in which parent constructor
 * they call.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.lang.reflect.Method;

public final class ValueConverter extends ParameterConverter {
    public final int kind;

    public ValueConverter(ArgumentSpec argumentSpec, String str, Method method, int i, int i2) {
        super(argumentSpec, str, method, i);
        this.kind = i2;
    }

    public ValueConverter(MethodInfo methodInfo, String str, Method method, int i) {
        super(methodInfo, str, method);
        this.kind = i;
    }

    @Override
    public final Object convert(Context sourceCatalystContext, Object obj) {
        Integer numValueOf;
        Boolean boolValueOf;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 5 cast to a readable array or map, and the default kind casts to
                // String. A value of the wrong type throws ClassCastException.
                return (ReadableArray) obj;
            case 1:
                if (obj == null) {
                    boolValueOf = null;
                } else {
                    boolValueOf = (Boolean) obj;
                    // Maps the value to the canonical Boolean constants, and null passes through.
                    boolValueOf = boolValueOf.booleanValue() ? Boolean.TRUE : Boolean.FALSE;
                }
                return boolValueOf;
            case 2:
                if (obj == null) {
                    return null;
                }
                // Colors go through the bridge color converter with the given context, and null
                // stays null.
                return ColorPropConverter.getColor(obj, sourceCatalystContext);
            case 3:
                if (obj == null) {
                    numValueOf = null;
                } else {
                    // Doubles are truncated toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
                    // Integers pass through unchanged.
                    numValueOf = obj instanceof Double ? Integer.valueOf(((Double) obj).intValue()) : (Integer) obj;
                }
                return numValueOf;
            case 4:
                // A value that is already Dynamic is returned unchanged. Anything else, null
                // included, is wrapped.
                return !(obj instanceof Dynamic) ? new DynamicFromObject(obj) : obj;
            case 5:
                return (ReadableMap) obj;
            default:
                return (String) obj;
        }
    }
}
