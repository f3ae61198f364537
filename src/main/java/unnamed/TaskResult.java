/*
 * Routes a result to a callback by subtype. Success3 passes its data to onSuccess, Failure passes
 * its data to onFailure, and Unexpected only logs its throwable's class and message. Any other
 * subclass reaches Failures.unreachable(). tag is always "TaskResult", whatever the subclass.
 */
package unnamed;

import com.melronix.core.utils.Logger;
import kotlin.jvm.functions.Function1;

public abstract class TaskResult {
    public final String tag = TaskResult.class.getSimpleName();

    public final void dispatch(Function1 onSuccess, Function1 onFailure) {
        if (this instanceof Success3) {
            Object data = ((Success3) this).data;
            onSuccess.invoke(data);
        } else if (this instanceof Failure) {
            Object data2 = ((Failure) this).data;
            onFailure.invoke(data2);
        } else {
            if (this instanceof Unexpected) {
                Logger.error(tag, "Unhandled result case type=%s exception=%s message=%s", getClass().getSimpleName(), ((Unexpected) this).throwable.getClass().getName(), ((Unexpected) this).throwable.getMessage());
                return;
            }
            Failures.unreachable();
        }
    }
}
