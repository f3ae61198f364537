package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements ValueCollector {
    public final NavigationChannel delegate;

    public FlowCollectorAdapter(ChannelWrapper navigationChannel) {
        this.delegate = navigationChannel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Suspension is passed through unchanged; any other result completes the emit with Unit.
        Object result = delegate.send(continuation, obj);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
