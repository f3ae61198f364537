package unnamed

import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel
import com.melronix.persistance.models.VoipModel

/**
 * Success side of the chat screen's VoIP use-case results. [kind] 1: the API-support check of
 * initVoipCall; a supporting server goes on to look up the chat's joinable call. [kind] 0: the
 * join-call lookup; the call's user ids go to the view model's participants state (none when the
 * chat has no call).
 */
class CallSuccessCallback(
    private val kind: Int,
    private val viewModel: ChatActivityViewModel,
    private val chatId: String,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> if (result == true) {
                viewModel.callJoinState(chatId)
            }
            else -> viewModel.participantsState.postValue((result as? VoipModel)?.userIds ?: emptyList())
        }
    }
}
