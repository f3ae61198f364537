/*
 * Groups unrelated helpers: attribute ID arrays for vector drawable elements, a lookup of the
 * MonotonicFrameClock in a coroutine context, and a reflective dumper that writes ProtoMessage2
 * objects as indented text. appendFieldValue walks public instance fields and has/get property
 * pairs. It recurses into nested messages with one shared indent buffer and prints leaf values
 * under toSnakeCase names, escaping strings and byte arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public abstract class VectorDrawableUtils {
    public static final int ZERO = 0;

    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};

    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};

    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};

    public static final MonotonicFrameClock getMonotonicFrameClock(CoroutineContext coroutineContext) {
        // Looks the clock up by RetryCounter.frameClockKey. When no clock is present, it goes to
        // throwIllegalStateMessage with a message telling callers to supply one through
        // withContext.
        MonotonicFrameClock monotonicFrameClock = (MonotonicFrameClock) coroutineContext.get(RetryCounter.frameClockKey);
        if (monotonicFrameClock != null) {
            return monotonicFrameClock;
        }
        IllegalStateHelper.throwIllegalStateMessage("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }
    /**
     * Recursively append a description of 'value' to 'output', using
     * 'indent' to format the current indentation level.
     */
    public static void appendFieldValue(final String fieldName, final Object value,
                                        final StringBuffer indent, final StringBuffer output)
            throws IllegalAccessException, InvocationTargetException {
        // A null value prints nothing, not even its field name, so unset fields and null array
        // slots leave no trace in the output.
        if (value == null) {
            return;
        }
        if(value instanceof ProtoMessage2) {
            // The indent length is saved so it can be restored after this block. A null fieldName
            // marks the top-level call, which gets neither a header line nor extra indent.
            final int originalIndentLength = indent.length();
            if (fieldName != null) {
                output.append(indent).append(toSnakeCase(fieldName)).append(" <\n");
                indent.append("  ");
            }

            final Class<?> valueClass = value.getClass();
            for (Field field : valueClass.getFields()) {
                int modifiers = field.getModifiers();
                final String fName = field.getName();
                // Skips the field named cachedSize, non-public fields, static fields, and any
                // field whose name starts or ends with an underscore.
                if("cachedSize".equals(fName))
                    continue;
                if ((modifiers & Modifier.PUBLIC) != 1)
                    continue;
                if ((modifiers & Modifier.STATIC) == Modifier.STATIC)
                    continue;
                if (fName.startsWith("_") || fName.endsWith("_"))
                    continue;
                final Class<?> type = field.getType();
                final Object fieldValue = field.get(value);
                // Arrays other than byte[] print one entry per element under the same field name,
                // and a null array prints nothing. A byte[] goes to the leaf branch as a single
                // escaped string.
                if (type.isArray() && type.getComponentType() != byte.class) {
                    final int length = fieldValue == null? ZERO : Array.getLength(fieldValue);
                    for (int j = ZERO; j < length; j++) {
                        appendFieldValue(fName, Array.get(fieldValue, j), indent, output);
                    }
                } else {
                    appendFieldValue(fName, fieldValue, indent, output);
                }
            }
            // process has and get methods of the class
            for(Method method : valueClass.getMethods()) {
                final String mName = method.getName();
                // For each setter, the property is printed only if matching hasX and getX methods
                // exist and hasX returns true; a missing method skips the property. For example,
                // setName with hasName returning true prints getName's value under the name
                // "name".
                if (mName.startsWith("set")) {
                    final String propertyName = mName.substring(3);

                    // Find has and get methods
                    Method hasMethod = null;
                    Method getMethod = null;
                    try {
                        hasMethod =
                                valueClass.getMethod((propertyName.length() != 0 ?
                                        "has".concat(propertyName) :
                                        new String("has")), null);
                        if((boolean) hasMethod.invoke(value, null) == false) {
                            continue;
                        }
                        getMethod =
                                valueClass.getMethod((propertyName.length() != 0 ?
                                        "get".concat(propertyName) :
                                        new String("get")), null);
                    }
                    catch (NoSuchMethodException e){
                        continue;
                    }

                    // process property
                    appendFieldValue(propertyName, getMethod.invoke(value, null), indent, output);
                }
            }
            if (fieldName != null) {
                // Truncating to the saved length removes this block's two added spaces before the
                // closing bracket is printed at the outer level.
                indent.setLength(originalIndentLength);
                output.append(indent).append(">\n");
            }
        }
        else {
            // Leaf values need a non-null fieldName, because toSnakeCase reads its length.
            String fName = toSnakeCase(fieldName);
            output.append(indent).append(fName).append(": ");

            if (value instanceof String) {
                String string = (String) value;
                // Strings that start with http, or have 200 characters or fewer, are kept whole.
                // Longer strings are cut to 200 characters and end with [...].
                if (string.startsWith("http") || string.length() <= 200) {
                    string = string;
                } else {
                    string = string.substring(0, 200) + "[...]";
                }
                // Printable ASCII except quotes is kept, everything else becomes a \\uXXXX escape
                final int length = string.length();
                final StringBuilder escaped = new StringBuilder(length);
                for (int j = ZERO; j < length; j++) {
                    char ch = string.charAt(j);
                    if (ch >= ' ' && ch <= '~' && ch != '"' && ch != '\'') {
                        escaped.append(ch);
                    } else {
                        // For example, a tab character is written as backslash-u0009 and a double
                        // quote as backslash-u0022.
                        escaped.append(String.format("\\u%04x", Integer.valueOf(ch)));
                    }
                }
                String stringValue = escaped.toString();
                output.append("\"").append(stringValue).append("\"");
            } else if (value instanceof byte[]) {
                output.append('"');
                byte[] bytes = (byte[]) value;
                for (int j = ZERO; j < bytes.length; j++) {
                    // Masking with 0xff treats each byte as unsigned, so values of 127 and above
                    // print as three-digit octal escapes. For example, byte -1 becomes
                    // backslash-377, while backslash and double quote get a single backslash
                    // prefix.
                    int value1 = bytes[j] & 0xff;
                    if (value1 == '\\' || value1 == '"') {
                        output.append('\\').append((char) value1);
                    } else if (value1 >= ' ' && value1 < 127) {
                        output.append((char) value1);
                    } else {
                        output.append(String.format("\\%03o", Integer.valueOf(value1)));
                    }
                }
                output.append('"');
            } else {
                output.append(value);
            }
            output.append("\n");
        }
    }

    public static String toSnakeCase(String string) {
        final StringBuffer itemTagBuffer = new StringBuffer();

        // The first character is lowercased, and each later uppercase character becomes an
        // underscore plus its lowercase form. For example, FooBar becomes foo_bar and fooID
        // becomes foo_i_d; an empty string returns empty.
        for (int i = ZERO; i < string.length(); i++) {
            char c = string.charAt(i);
            if((i != ZERO) && Character.isUpperCase(c)){
                itemTagBuffer.append('_');
                c = Character.toLowerCase(c);
            }
            else if(i == ZERO)
                c = Character.toLowerCase(c);

            itemTagBuffer.append(c);
        }

        return itemTagBuffer.toString();
    }
}
