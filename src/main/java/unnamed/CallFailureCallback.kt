package unnamed

import com.melronix.core.utils.Logger
import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel

/**
 * Failure side of the chat screen's VoIP use-case results ([kind] 1: API-support check, 0: join-call
 * lookup): the error is logged; the screen keeps its call buttons as they are.
 */
class CallFailureCallback(
    private val kind: Int,
    private val viewModel: ChatActivityViewModel,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        val what = if (kind == 1) "VoIP API support check" else "join call lookup"
        Logger.error(viewModel.TAG, "$what failed: $error")
    }
}
