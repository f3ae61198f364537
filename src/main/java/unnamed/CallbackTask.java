/*
 * Runs one of several callbacks picked by the kind code fixed at construction, casting the shared
 * target field to the type that kind expects; stop acts only for kind 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackTask extends CallbackBase {
    public final int kind;
    public Object target;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    private final void release() {
    }

    @Override
    public final void run() {
        // Target must already hold the type this kind expects, or the cast throws
        // ClassCastException; kinds 3 and 5 both fire a SignalTrigger.
        switch (kind) {
            case 0:
                break;
            case 1:
                ((AtomicBoolean) target).set(true);
                break;
            case 2:
                ((TaskTrigger) target).fire();
                break;
            case 3:
                ((SignalTrigger) target).fire();
                break;
            case 4:
                ((StateTrigger) target).fire();
                break;
            case 5:
                ((SignalTrigger) target).fire();
                break;
            // Any kind above 5, or a negative one, reads the target as a TrackedTask and cancels
            // its handle only while it is still active.
            default:
                {
                    final TrackedTask task = (TrackedTask) target;
                    if (task.isActive()) {
                        task.handle.cancel();
                    }
                    return;
                }
        }
    }

    @Override
    public void stop() {
        // Only kind 0 reacts to stop, reading the target as a GuardedTask; other kinds ignore it.
        switch (kind) {
            case 0:
                {
                    final GuardedTask task = (GuardedTask) target;
                    if (task.state.isActive()) {
                        task.handle.cancel();
                    }
                    break;
                }
            default:
                break;
        }
    }
}
