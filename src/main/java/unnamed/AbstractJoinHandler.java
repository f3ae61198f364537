/*
 * Abstract contract for handlers that process a target with a list of items and build a result
 * from a target and value.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class AbstractJoinHandler {
    /**
     * Throws unless handler is a non-null JoinHandlerImpl; otherwise does nothing further.
     */
    public static void handleWithDefaults(AbstractJoinHandler handler, JoinTarget target) {
        EmptyList emptyList = EmptyList.INSTANCE;
        ((JoinHandlerImpl) handler).getClass();
        emptyList.getClass();
    }

    public abstract void handle(JoinTarget target, List items);

    public abstract JoinResult create(JoinTarget target, Object value);
}
