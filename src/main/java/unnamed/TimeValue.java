package unnamed;

/**
 * Wraps a single long taken from a builder; equality and hash use only that value.
 */
public class TimeValue {

    public final long value;

    static {
        TimeValueBuilder builder = new TimeValueBuilder();
        new TimeValue(builder);
        BinarySearch.keyOf(0);
        BinarySearch.keyOf(1);
        BinarySearch.keyOf(2);
        BinarySearch.keyOf(3);
        BinarySearch.keyOf(4);
        BinarySearch.keyOf(5);
        BinarySearch.keyOf(6);
        BinarySearch.keyOf(7);
    }

    public TimeValue(TimeValueBuilder builder) {
        int apiLevel = BinarySearch.apiLevel;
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
        // Multiplies the long's hash by 923521, which is 31 to the fourth power.
        return Long.hashCode(this.value) * 923521;
    }

}
