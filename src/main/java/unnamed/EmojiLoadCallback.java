/*
 * Completes emoji loading for a shared load state. On error it forwards the failure to the host.
 * On success it stores the registry, builds an EventBus from the host's span config and paint
 * holder, and seeds it with any emoji sequences the platform reports. It then publishes the bus,
 * marks the host as loaded under its write lock, and dispatches each pending callback on that
 * callback's own executor.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiLoadCallback extends InstantParser {
    /**
     * Shared with the loader; holds the host and receives the registry and the finished event bus.
     */
    public EmojiLoadState state;

    @Override
    public final void onError(Throwable th) {
        this.state.host.onLoadFailed(th);
    }

    @Override
    public final void onResult(LoaderRegistry loaderRegistry) {
        EmojiLoadState loadState = this.state;
        loadState.registry = loaderRegistry;
        EmojiCompatHost host = loadState.host;
        SpanConfig spanConfig = host.spanConfig;
        LoaderRegistry result = loadState.registry;
        Set consistencySet = Collections.EMPTY_SET;
        TextPaintHolder paintHolder = host.paintHolder;
        // Platform emoji consistency set, if the API exists; empty when missing or not made of int[] entries
        try {
            // The static method is reached by reflection and invoked with a null receiver, so the
            // code also runs where the class or method is absent.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (invoke != null) {
                consistencySet = (Set) invoke;
                Iterator it = consistencySet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (!(it.next() instanceof int[])) {
                        consistencySet = Collections.EMPTY_SET;
                        break;
                    }
                }
            }
        } catch (Throwable unused) {
            // Any reflection failure, such as a missing class, leaves the set empty and skips
            // seeding.
            consistencySet = Collections.EMPTY_SET;
        }
        EventBus eventBus = new EventBus(5);
        eventBus.spanConfig = spanConfig;
        eventBus.result = result;
        eventBus.paintHolder = paintHolder;
        if (!consistencySet.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) consistencySet) {
                int length = codePoints.length;
                // Each int[] holds code points, so one supplementary code point such as 0x1F600
                // becomes a two-char surrogate pair and str.length() is 2.
                String str = new String(codePoints, 0, length);
                CacheBucket cacheBucket = new CacheBucket(9);
                cacheBucket.text = str;
                VarHandle.storeStoreFence();
                eventBus.addEmoji(str, 0, str.length(), 1, true, cacheBucket);
            }
        }
        // Orders all the bus setup writes before the bus is stored in the shared state.
        VarHandle.storeStoreFence();
        loadState.eventBus = eventBus;
        CallbackSet oldList = host.pendingCallbacks;
        // Sized to the pending count so the copy below does not grow the list.
        ArrayList newList = new ArrayList(oldList.count);
        ((ReadWriteLock) host.lock).writeLock().lock();
        try {
            host.state = 1;
            newList.addAll(oldList);
            oldList.clear();
        } finally {
            ((ReadWriteLock) host.lock).writeLock().unlock();
        }
        // Dispatch runs after the lock is released, so callback code never runs while holding it;
        // each callback goes to its own executor.
        for (int i = 0; i < newList.size(); i++) {
            PendingCallback pendingCallback = (PendingCallback) newList.get(i);
            CallbackExecutor executor = pendingCallback.executor;
            TaskRunnable taskRunnable = new TaskRunnable(14);
            taskRunnable.callback = pendingCallback;
            VarHandle.storeStoreFence();
            executor.execute(taskRunnable);
        }
    }
}
