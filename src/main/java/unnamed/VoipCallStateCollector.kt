package unnamed

import com.melronix.core.repository.cache.states.CallState
import com.melronix.messenger.chat.chatscreen.ChatActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each call state of the shared VoIP cache to the chat screen's view model, which posts it
 * to its call state stream.
 */
class VoipCallStateCollector(private val viewModel: ChatActivityViewModel) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        viewModel.callStateFlowAlias.postValue(value)
    }
}
