/*
 * Runnable that cancels its ScheduledFuture and allows interruption. The future field must be set
 * before run is called, and every variant value takes the same cancel path.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class CancelTask implements Runnable {
    public ScheduledFuture future;
    public final int variant;

    public CancelTask(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        Future future = this.future;
        switch (variant) {
            case 0:
                future.cancel(true);
                return;
            default:
                future.cancel(true);
                return;
        }
    }
}
