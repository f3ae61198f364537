package unnamed

import android.app.Activity
import com.melronix.core.ChatsHandler
import com.melronix.core.backend.IBackend
import com.melronix.twandroid.Melronix

/**
 * Closes [activity] once the chat [chatId] it shows is no longer in the chats collection (left,
 * deleted or removed by the server).
 */
class ChatsCollectionListener : ChatsHandler.IChatsCollectionListener {
    lateinit var chatId: String
    lateinit var activity: Activity

    override fun chatsCollectionWillRefresh() {}

    override fun chatsCollectionDidUpdate(chatIds: Set<String>) {
        if (Melronix.getInstance().chatsHandler.getChat(chatId) == null) {
            activity.runOnUiThread(activity::finish)
        }
    }

    override fun chatsUpdateDidFail(reason: IBackend.GenericNetFailureReason) {}
}
