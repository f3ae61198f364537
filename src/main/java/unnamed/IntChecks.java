package unnamed;

/**
 * Index checks shared by the outlined helpers of StringFormat.
 */
public final class IntChecks {
    /**
     * An index must not be negative.
     */
    public static void check(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }
}
