package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Yields execution to allow other coroutines to run.
 *
 * The continuation is re-dispatched on its dispatcher; when no dispatch is needed for the
 * current context, a [YieldContext] is added to the context it is dispatched with. An unconfined
 * dispatcher only marks that context, and the coroutine then yields to the unconfined loop of
 * this thread, or goes on at once when that loop has nothing queued.
 */
public suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn { uCont ->
    val context: CoroutineContext = uCont.context
    kotlinx.coroutines.a.f(context)
    // Without a DispatchedContinuation there is no dispatcher to yield to. The call then returns
    // Unit at once without suspending.
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@suspendCoroutineUninterceptedOrReturn Unit
    val dispatcher = cont.dispatcher
    if (shouldDispatch(dispatcher, context)) {
        // The result and resume mode are set before dispatching, because the dispatched
        // continuation may run immediately on another thread.
        cont.state = Unit
        cont.resumeMode = 1
        dispatcher.dispatchYield(context, cont)
    } else {
        val yc = YieldContext()
        val yieldingContext = context + yc
        cont.state = Unit
        cont.resumeMode = 1
        dispatcher.dispatchYield(yieldingContext, cont)
        if (yc.dispatcherWasUnconfined) {
            return@suspendCoroutineUninterceptedOrReturn if (cont.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        }
    }
    COROUTINE_SUSPENDED
}
