/*
 * Builds a SnapshotEvent from the analytics collector's current snapshot and the captured payload,
 * then dispatches it through that collector. The caller must set owner, whose target must be a
 * PlayerHolder, and payload before run. The kind fixed at construction picks both the
 * SnapshotEvent variant and the event id.
 */
package unnamed;

import java.lang.invoke.VarHandle;

// Posts the captured payload as an event through the holder's collector; kind 0 uses event id 1032, others 1031.
public final class DeferredPostTask implements Runnable {
    public final int kind;
    /**
     * run casts owner.target to PlayerHolder, so any other target type throws ClassCastException.
     */
    public ProxyDispatcher owner;
    public RequestValue payload;

    public DeferredPostTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                // value is not used here
                int level = RuntimeConfig.level;
                PlaybackEventCollector collector = holder.player.analytics;
                // The same snapshot goes both into the event and into dispatchEvent, so they
                // always agree.
                EventSnapshot snapshot = collector.currentEventSnapshot();
                SnapshotEvent event = new SnapshotEvent(0);
                event.snapshot = snapshot;
                event.payload = payload;
                // The fence orders the event's field writes before dispatch passes the event on.
                VarHandle.storeStoreFence();
                collector.dispatchEvent(snapshot, 1032, event);
                break;
            }
            default: {
                PlayerHolder holder = (PlayerHolder) owner.target;
                // value is not used here
                int level = RuntimeConfig.level;
                PlaybackEventCollector collector = holder.player.analytics;
                EventSnapshot snapshot = collector.currentEventSnapshot();
                // Every kind other than 0 lands here and uses event variant 1.
                SnapshotEvent event = new SnapshotEvent(1);
                event.snapshot = snapshot;
                event.payload = payload;
                VarHandle.storeStoreFence();
                collector.dispatchEvent(snapshot, 1031, event);
                break;
            }
        }
    }
}
