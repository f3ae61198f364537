/*
 * Forwards each command according to kind. Kind 0 hands it to delegate as an ExecutorService; any
 * other kind posts it to the Handler held in delegate's HandlerHolder.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DispatchingExecutor implements Executor {
    /**
     * delegate must match kind, or execute fails with ClassCastException.
     */
    public Object delegate;
    public static volatile DispatchingExecutor instance;
    public final int kind;

    public DispatchingExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.delegate).execute(command);
                break;
            default:
                ((Handler) ((HandlerHolder) this.delegate).handler).post(command);
                break;
        }
    }
}
