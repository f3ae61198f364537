/*
 * An immutable retry policy that holds whether to retry, the delay in milliseconds, or whether to
 * complete without failure instead. The constructor rejects combining retry with completing
 * without failure.
 */
package unnamed;

public final class RetryConfig {
    public static final RetryConfig NO_RETRY = new RetryConfig(0L, false, false);
    public static final RetryConfig RETRY_AFTER_DELAY = new RetryConfig(500L, true, false);
    public static final RetryConfig COMPLETE_WITHOUT_FAILURE;
    public final boolean shouldRetry;
    public final long delayMillis;
    public final boolean completeWithoutFailure;

    static {
        // This 100 ms retrying config is built and discarded, not kept in any field.
        new RetryConfig(100L, true, false);
        COMPLETE_WITHOUT_FAILURE = new RetryConfig(0L, false, true);
    }

    public RetryConfig(long j, boolean z, boolean z2) {
        this.shouldRetry = z;
        this.delayMillis = j;
        // This argument check only runs when completeWithoutFailure is true. For example, (0,
        // true, true) fails it, while (500, true, false) passes.
        if (z2) {
            ArgumentChecks.checkArgument(!z, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = z2;
    }
}
