/*
 * Adapts a producer scope into a flow collector, so each emitted value is sent into that scope's
 * channel in order.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.channels.ProducerScope delegate;

    public FlowCollectorAdapter(kotlinx.coroutines.channels.ProducerScope navigationChannel) {
        this.delegate = navigationChannel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = delegate.send(value, continuation);
        // When send suspends, the COROUTINE_SUSPENDED marker is passed up so the caller suspends
        // too; otherwise emit finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
