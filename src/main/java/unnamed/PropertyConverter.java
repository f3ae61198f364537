/*
 * A Function1 whose invoke picks one conversion by kind. Kind 5 reads a row's userId, 8 tests for
 * an I/O exception, and 10 returns its input unchanged. Every other kind builds a boxed
 * OffsetHolder, either from Boolean.FALSE or from a list of two floats.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;
import com.melronix.core.utils.RetryUtilsKt;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PropertyConverter implements Function1 {

    /**
     * Fixed at construction; any value other than 5, 8 or 10 takes the default offset conversion.
     */
    public final int kind;

    public PropertyConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 5: {
                ReactionReportRow row = (ReactionReportRow) receiver;
                row.getClass();
                return row.userId;
            }
            case 8:
                // The receiver must be a Throwable; the result is boxed as a Boolean.
                return RetryUtilsKt.isIoException((Throwable) receiver);
            case 10:
                return receiver;
            default: {
                OffsetHolder point;
                // Boolean.FALSE maps to one fixed packed constant instead of coordinates.
                if (TextUtils2.safeEquals(receiver, Boolean.FALSE)) {
                    OffsetHolder.Companion.getClass();
                    point = OffsetHolder.box(9205357640488583168L);
                } else {
                    receiver.getClass();
                    // Anything else must be a List whose first two elements are Floats: x at index
                    // 0, y at index 1.
                    List list = (List) receiver;
                    Object xValue = list.get(0);
                    Number x;
                    if (xValue != null) {
                        x = (Float) xValue;
                    } else {
                        x = null;
                    }
                    // A null element throws NullPointerException here instead of producing a
                    // point.
                    x.getClass();
                    float floatValue = x.floatValue();
                    Object yValue = list.get(1);
                    Float y = null;
                    if (yValue != null) {
                        y = (Float) yValue;
                    }
                    y.getClass();
                    // The y bits are masked to 32 bits before OR-ing, so a negative y cannot
                    // sign-extend over x; for example x=1.0f and y=2.0f pack to
                    // 0x3F80000040000000.
                    float floatValue1 = y.floatValue();
                    // both coordinates packed into one long: x in the high bits, y in the low bits
                    point = OffsetHolder.box((long) Float.floatToRawIntBits(floatValue) << 32
                            | Float.floatToRawIntBits(floatValue1) & 0xffffffffL);
                }
                return point;
            }
        }
    }
}
