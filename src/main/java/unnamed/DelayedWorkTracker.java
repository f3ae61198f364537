/*
 * Declares only state: a log tag, a work launcher, a time provider, a work scheduler and a
 * HashMap.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = RetryPolicy.createTag("DelayedWorkTracker");
    public WorkLauncher workLauncher;
    public PlaceOwner timeProvider;
    public WorkScheduler workScheduler;
    public HashMap delayedWorkMap;
}
