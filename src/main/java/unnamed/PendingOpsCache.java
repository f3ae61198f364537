/*
 * Buffers put and remove operations on a shared map and applies them in order when flushPending
 * runs. Only the map updates hold syncRoot. Separately, getOrCreate keeps one dispatcher function
 * per channel in a lookup table and creates it on the first request. unregister drops a job's
 * function, queues its removal and flushes at once, and reset clears every structure.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class PendingOpsCache extends BaseCollection {
    public ScheduledRequests map;
    public ArrayList pendingOps;
    public RequestEntries entries;
    public ScheduledRequests lookup;
    public DispatchingCallback lock;

    public PendingOpsCache(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Only records the put; the map changes when flushPending runs. The fence orders the op's
     * fields before the op becomes reachable through the list.
     */
    public final void queuePut(NavigationChannel commandManager, Object object) {
        ArrayList pendingOps = this.pendingOps;
        PutOp putOp = new PutOp();
        putOp.value = object;
        putOp.key = commandManager;
        VarHandle.storeStoreFence();
        pendingOps.add(putOp);
    }

    @Override
    public final void queueRemove(NavigationChannel commandManager) {
        ArrayList pendingOps = this.pendingOps;
        RemoveOp removeOp = new RemoveOp();
        removeOp.key = commandManager;
        VarHandle.storeStoreFence();
        pendingOps.add(removeOp);
    }

    @Override
    public final void flushPending() {
        synchronized (syncRoot) {
            ArrayList pendingOps = this.pendingOps;
            int size = pendingOps.size();
            // Ops apply in queue order, so a put followed by a remove for the same key leaves the
            // key absent. Any other PendingOp subtype aborts the loop.
            for (int i = 0; i < size; i++) {
                PendingOp op = (PendingOp) pendingOps.get(i);
                if (op instanceof PutOp) {
                    MapOps.set(this.map, ((PutOp) op).value, ((PutOp) op).key);
                } else {
                    if (!(op instanceof RemoveOp)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MapOps.remove(this.map, ((RemoveOp) op).key);
                }
            }
        }
        // Runs only after every op succeeded; if one throws, the list keeps all ops, including
        // those already applied.
        this.pendingOps.clear();
    }

    @Override
    public final void reset() {
        this.lock.clear();
        this.pendingOps.clear();
        this.lookup.clear();
        // Only the map is cleared under syncRoot; the other three structures are cleared without
        // it.
        synchronized (syncRoot) {
            this.map.clear();
        }
    }

    @Override
    public final Function1 getOrCreate(NavigationChannel commandManager) {
        ScheduledRequests scheduledRequests = this.lookup;
        Function1 callback3 = (Function1) scheduledRequests.get(commandManager);
        // On a miss, builds a dispatcher that captures this cache and the channel, then stores it
        // so later calls return the same function.
        if (callback3 == null) {
            LambdaDispatcher dispatcher = new LambdaDispatcher(8);
            callback3 = dispatcher;
            dispatcher.capture = this;
            dispatcher.capture2 = commandManager;
            VarHandle.storeStoreFence();
            // a negative index encodes the free slot to insert into
            int index = scheduledRequests.findInsertIndex(commandManager);
            if (index < 0) {
                // For example, a search result of -4 becomes slot 3.
                index = ~index;
            }
            Object[] values = scheduledRequests.values;
            Object previous = values[index];
            scheduledRequests.keys[index] = commandManager;
            values[index] = callback3;
        }
        return callback3;
    }

    @Override
    public final void unregister(CoroutineJob2 coroutineJob2) {
        // Removes the job's function first, then queues and immediately flushes the map removal,
        // so the map reflects it on return.
        this.lookup.remove(coroutineJob2);
        this.queueRemove(coroutineJob2);
        this.flushPending();
    }
}
