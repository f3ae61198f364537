/*
 * Holds one shared log tag string, built once through RetryPolicy.tagWithPrefix.
 */
package unnamed;

public abstract class BroadcastTracker {
    public static final String LOG_TAG = RetryPolicy.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
