/*
 * A CounterBase whose count is always 0, shared through INSTANCE.
 */
package unnamed;

public final class ZeroCounter extends CounterBase {
    public static final ZeroCounter INSTANCE = new ZeroCounter();

    @Override
    public final int getCount() {
        return 0;
    }
}
