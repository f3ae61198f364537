/*
 * Reports one analytics event for the wrapped player: kind 0 sends event 1029 with an
 * IndexedEvent(27), and any other kind sends 1014 with an IndexedCallback(3). Each event carries
 * the collector's current event time, and owner must be set before run.
 */
package unnamed;

import androidx.media3.common.util.Util;
import java.lang.invoke.VarHandle;

public final class SessionTask implements Runnable {
    public final int kind;
    public ProxyDispatcher owner;

    public SessionTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ProxyDispatcher dispatcher = this.owner;
        switch (i) {
            case 0: {
                PlayerWrapper wrapper = (PlayerWrapper) dispatcher.target;
                int i3 = Util.SDK_INT;
                ComponentBuilder builder = wrapper.player.analytics;
                CacheKey3 b = builder.currentEventTime();
                IndexedEvent f = new IndexedEvent(27);
                // The fence orders the new event object's field writes before it is handed to
                // sendEvent.
                VarHandle.storeStoreFence();
                builder.sendEvent(b, 1029, f);
                return;
            }
            default: {
                PlayerWrapper wrapper2 = (PlayerWrapper) dispatcher.target;
                int i5 = Util.SDK_INT;
                ComponentBuilder builder2 = wrapper2.player.analytics;
                CacheKey3 b2 = builder2.currentEventTime();
                IndexedCallback f = new IndexedCallback(3);
                VarHandle.storeStoreFence();
                builder2.sendEvent(b2, 1014, f);
                return;
            }
        }
    }
}
