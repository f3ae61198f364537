/*
 * Runnable that reports one of two analytics events through the dispatcher reached from
 * payload.owner's session collector. kind 0 sends event 1030 stamped with the current event time;
 * any other kind sends 1021 stamped for the tracker's reading period.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AlignmentTask implements Runnable {
    public final int kind;

    /**
     * Must be set before run(), whose cast of payload.owner to PlayerHolder throws
     * ClassCastException for any other owner type.
     */
    public PAuthSelectionItem1 payload;

    public AlignmentTask(int kind) {
        this.kind = kind;

    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PlayerHolder holder = (PlayerHolder) payload.owner;
                int sdkInt = SystemInfo.sdkInt;
                AnalyticsDispatcher dispatcher = holder.session.collector;
                EventStamp eventTime = dispatcher.currentEventTime();
                ListenerCallback callback = new ListenerCallback(22);
                // The fence keeps the callback's construction writes from being reordered past the
                // stores made while sending it.
                VarHandle.storeStoreFence();
                dispatcher.send(eventTime, 1030, callback);
                return;
            }
            default: {
                PlayerHolder holder = (PlayerHolder) payload.owner;
                int sdkInt = SystemInfo.sdkInt;
                AnalyticsDispatcher dispatcher = holder.session.collector;
                EventStamp eventTime = dispatcher.eventTimeFor((PeriodKey) dispatcher.periodTracker.readingPeriod);
                ListenerDispatch dispatch = new ListenerDispatch(0);
                VarHandle.storeStoreFence();
                dispatcher.send(eventTime, 1021, dispatch);
                return;
            }
        }
    }
}
