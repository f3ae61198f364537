package unnamed

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

/**
 * A view model's own coroutine scope on the main thread (as viewModelScope): cancelJobs stops the
 * running jobs and keeps the scope usable, close ends it for good (in onCleared).
 */
class LifecycleScope : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    fun cancelJobs() {
        coroutineContext.cancelChildren()
    }

    override fun close() {
        coroutineContext.cancel()
    }
}
