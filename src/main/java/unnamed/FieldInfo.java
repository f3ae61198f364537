/*
 * Describes one protobuf field by number, wire type and repeated flag, and orders such
 * descriptions by field number.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class FieldInfo implements Comparable {
    public final int number;
    public final WireFormat.FieldType type;
    public final boolean repeated;

    public FieldInfo(int number, WireFormat.FieldType type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }

    @Override
    public int compareTo(Object other) {
        FieldInfo fieldInfo = (FieldInfo) other;
        // Orders by ascending field number: 3 against 7 gives -4, so 3 sorts first. Type and
        // repeated flag play no part.
        return this.number - fieldInfo.number;
    }
}
