package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melronix.core.ChatsHandler
import com.melronix.core.entities.ChatsEvent.ChatState
import com.melronix.core.entities.IChat
import com.melronix.twandroid.Melronix

/**
 * State of the media preview screen (PreviewFragment): the chat the media is sent to, looked up once
 * and kept across recreation, and its state for observers (null when the chat is unknown).
 */
class PreviewViewModel : ViewModel(), DefaultLifecycleObserver {

    /** The handlers the preview reads. */
    class Handlers {
        val chatsHandler: Lazy<ChatsHandler> = lazy { Melronix.getInstance().chatsHandler }
    }

    val handlers = Handlers()

    var chat: IChat? = null

    val mutableChatState = MutableLiveData<ChatState>()

    val chatState: LiveData<ChatState> = mutableChatState
}
