/*
 * A Flow that relays a MutableStateFlow to a collector through a FlowMapper whose mode depends on
 * kind. Kind 0 uses mapper mode 0, kind 1 uses mode 8, and any other kind uses mode 9. Upstream
 * must be set before collect is called.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import java.lang.invoke.VarHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowDelegate implements Flow {
    public MutableStateFlow upstream;
    public final int kind;

    public FlowDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation continuation) {
        switch (kind) {
            case 0: {
                MutableStateFlow upstream = this.upstream;
                FlowMapper mapper = new FlowMapper(0);
                mapper.downstream = downstream;
                // Orders the downstream store before the mapper is handed to upstream.
                VarHandle.storeStoreFence();
                upstream.collect(mapper, continuation);
                // The upstream's return value is not checked; the caller is always told the
                // coroutine suspended.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                MutableStateFlow upstream = this.upstream;
                FlowMapper mapper = new FlowMapper(8);
                mapper.downstream = downstream;
                VarHandle.storeStoreFence();
                upstream.collect(mapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                MutableStateFlow upstream = this.upstream;
                FlowMapper mapper = new FlowMapper(9);
                mapper.downstream = downstream;
                VarHandle.storeStoreFence();
                upstream.collect(mapper, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
