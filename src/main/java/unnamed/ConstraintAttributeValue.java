/*
 * Parses one custom attribute element from a layout XML parser into a typed value and stores it in
 * a map under its name. parseAttributes reads the styled attribute indices, picks out a name and
 * one typed value, then builds an instance. The instance's type must be set before setValue,
 * because setValue uses that type's ordinal to choose which field to fill. The copy constructor
 * reuses another instance's type with a new value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;

public final class ConstraintAttributeValue {
    public int integerValue;
    public float floatValue;
    public String stringValue;
    public boolean booleanValue;
    public int colorValue;
    public boolean isMethod;
    public ConstraintAttribute.AttributeType type;

    public ConstraintAttributeValue() {
        this.isMethod = false;
    }

    /**
     * source.type must be non-null, and the value must be the boxed class that setValue expects
     * for that type.
     */
    public ConstraintAttributeValue(ConstraintAttributeValue source, Object value) {
        this.isMethod = false;
        this.type = source.type;
        this.setValue(value);
    }

    /**
     * Requires type to be set, or ordinal() throws NullPointerException. The value is cast and
     * unboxed, so a null or a wrong class throws. Ordinals 0 and 7 share integerValue, 2 and 3
     * share colorValue, and 1 and 6 share floatValue; any other ordinal stores nothing.
     */
    public final void setValue(Object value) {
        switch (this.type.ordinal()) {
            case 0:
            case 7:
                this.integerValue = (Integer) value;
                return;
            case 1:
                this.floatValue = (Float) value;
                return;
            case 2:
            case 3:
                this.colorValue = (Integer) value;
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 5:
                this.booleanValue = (Boolean) value;
                return;
            case 6:
                this.floatValue = (Float) value;
                return;
            default:
                return;
        }
    }

    /**
     * Each present index overwrites the name or the value and type, so when several typed indices
     * appear the last one read wins. An entry is put only when both a name and a value were found,
     * and it replaces any earlier entry with that name.
     */
    public static void parseAttributes(Context context, XmlResourceParser parser, HashMap map) {
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.CUSTOM_ATTRIBUTE);
        int indexCount = typedArray.getIndexCount();
        String name = null;
        Object value = null;
        ConstraintAttribute.AttributeType type = null;
        boolean isMethod = false;
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                name = typedArray.getString(index);
                // Attribute names are capitalized to form the setter name
                if (name != null && name.length() > 0) {
                    // For example "alpha" becomes "Alpha", while names read from index 10 are kept
                    // as written.
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                name = typedArray.getString(index);
                // isMethod stays true once set, even if index 0 supplies the name afterwards.
                isMethod = true;
            } else if (index == 1) {
                value = typedArray.getBoolean(index, false);
                type = ConstraintAttribute.AttributeType.BOOLEAN_TYPE;
            } else if (index == 3) {
                value = typedArray.getColor(index, 0);
                type = ConstraintAttribute.AttributeType.COLOR_TYPE;
            } else if (index == 2) {
                value = typedArray.getColor(index, 0);
                type = ConstraintAttribute.AttributeType.COLOR_DRAWABLE_TYPE;
            } else if (index == 7) {
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getDimension(index, 0.0F),
                        context.getResources().getDisplayMetrics());
                type = ConstraintAttribute.AttributeType.DIMENSION_TYPE;
            } else if (index == 4) {
                value = typedArray.getDimension(index, 0.0F);
                type = ConstraintAttribute.AttributeType.DIMENSION_TYPE;
            } else if (index == 5) {
                value = typedArray.getFloat(index, Float.NaN);
                type = ConstraintAttribute.AttributeType.FLOAT_TYPE;
            } else if (index == 6) {
                value = typedArray.getInteger(index, -1);
                type = ConstraintAttribute.AttributeType.INT_TYPE;
            } else if (index == 9) {
                value = typedArray.getString(index);
                type = ConstraintAttribute.AttributeType.STRING_TYPE;
            } else if (index == 8) {
                // The fallback lets a plain integer stand in for a resource reference, so both
                // cases yield an int; if neither read succeeds, -1 is still stored as the value.
                int resourceId = typedArray.getResourceId(index, -1);
                if (resourceId == -1) {
                    resourceId = typedArray.getInt(index, -1);
                }
                value = resourceId;
                type = ConstraintAttribute.AttributeType.REFERENCE_TYPE;
            }
        }
        if (name != null && value != null) {
            ConstraintAttributeValue attribute = new ConstraintAttributeValue();
            attribute.type = type;
            attribute.isMethod = isMethod;
            attribute.setValue(value);
            map.put(name, attribute);
        }
        // Recycled only after every read, so the TypedArray must not be touched past this point.
        typedArray.recycle();
    }
}
