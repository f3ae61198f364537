package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

/**
 * Futures for a ListenableWorker's startWork: the block runs at once on the calling thread, then
 * the work succeeds; an exception from the block fails the future.
 */
object FutureFactory {
    @JvmStatic
    fun create(block: () -> Any?): ListenableFuture<ListenableWorker.Result> =
        CallbackToFutureAdapter.getFuture { completer ->
            block()
            completer.set(ListenableWorker.Result.success())
            "FutureFactory"
        }
}
