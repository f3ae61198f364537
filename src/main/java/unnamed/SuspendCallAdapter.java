/*
 * Adapts a call for a coroutine-style service method. The call is first converted by callAdapter,
 * and the continuation is taken from the last argument. isSuspend then selects retrofit2.a.b or
 * retrofit2.a.a. Any non-fatal throwable is handed to retrofit2.a.d together with the
 * continuation, and the coroutine-suspended marker is returned instead.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.Call;
import kotlin.coroutines.Continuation;

public final class SuspendCallAdapter extends ServiceMethodBase {
    public ValueReader callAdapter;
    public boolean isSuspend;

    @Override
    public final Object adapt(Publisher call, Object[] args) {
        Object result;
        ServiceCall adapted = (ServiceCall) this.callAdapter.read(call);
        // Requires a non-empty args array whose last element is a Continuation; otherwise an index
        // or cast exception is raised.
        Continuation continuation = (Continuation) args[args.length - 1];

        try {
            result = this.isSuspend ? retrofit2.a.b(adapted, continuation) : retrofit2.a.a(adapted, continuation);
        } catch (VirtualMachineError e) {
            throw e;
        } catch (ThreadDeath e) {
            throw e;
        } catch (LinkageError e) {
            throw e;
        } catch (Throwable e) {
            retrofit2.a.d(e, continuation);
            // Returning the suspended marker means the caller gets its result only through the
            // continuation.
            result = CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        return result;
    }

    public SuspendCallAdapter(RequestFactoryBuilder requestFactory, Call.Factory callFactory, Source2 source) {
        super(requestFactory, callFactory, source);
    }
}
