/*
 * Property that turns a stored value into a Boolean, falling back to the adjustable default when
 * the value is null.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

public final class BooleanFlagProperty extends PropertyBase {
    public boolean defaultValue;

    public BooleanFlagProperty(PropertySource source, String name, Method method) {
        super(source, name, method);
    }

    @Override  // unnamed.PropertyBase
    public final Object resolve(Context context, Object value) {
        // A non-null value must already be a Boolean; any other type fails with a
        // ClassCastException.
        return value == null ? Boolean.valueOf(this.defaultValue) : Boolean.valueOf(((Boolean)value).booleanValue());
    }
}
