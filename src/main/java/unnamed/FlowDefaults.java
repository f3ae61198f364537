package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The property is read and checked for the range 1 to 2^31-1, default 16, and the value
        // is kept.
        DEFAULT_CONCURRENCY = (int) SystemProps.getSystemPropertyLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
