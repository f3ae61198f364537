package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands view models the coroutine dispatcher they run blocking work on, so a test can supply its
 * own instead of [Dispatchers.IO].
 */
open class DispatcherProvider {
    open val IO: CoroutineDispatcher
        get() = Dispatchers.IO

    /** The file helpers (asset file cache) of the screen, as ReplyImageLoaderLambda reaches them. */
    val fileAsyncUtils: FileAsyncUtils = FileAsyncUtils()
}
