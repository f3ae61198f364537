/*
 * Wraps a single long taken from a TimeValueBuilder; comparison and hashing use that value alone.
 */
package unnamed;

import androidx.media3.common.util.Util;

public class TimeValue {

    public final long value;

    static {
        TimeValueBuilder builder = new TimeValueBuilder();
        new TimeValue(builder);
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
        Util.intToStringMaxRadix(7);
    }

    public TimeValue(TimeValueBuilder builder) {
        int apiLevel = Util.SDK_INT;
        this.value = builder.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TimeValue && this.value == ((TimeValue) obj).value;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For value 5, Long.hashCode gives 5 and the hash is 4617605. Larger values wrap on
        // overflow like any int multiply.
        return Long.hashCode(this.value) * 923521;
    }

}
