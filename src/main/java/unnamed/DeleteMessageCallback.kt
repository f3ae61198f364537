package unnamed

import android.view.View
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.ITextMessage
import com.melronix.core.utils.Logger
import com.melronix.messenger.chat.ChatFragment

/**
 * Result of deleting [message] from the chat screen's message menu (DeferredTask case 21 shows the
 * fragment's loading indicator before it asks ChatsHandler.deleteMessage): either way the indicator
 * goes off again on the main thread; a failure is logged.
 */
class DeleteMessageCallback : IBackend.IDeleteMessageCallback {
    lateinit var message: ITextMessage
    lateinit var fragment: ChatFragment

    override fun onSuccess() {
        fragment.appExecutors.mainThread().execute { hideLoading() }
    }

    override fun onFailure(message: IBackend.GenericNetFailureReason?) {
        Logger.error("ChatFragment", "Cannot delete message %s: %s", this.message.messageId, message.toString())
        fragment.appExecutors.mainThread().execute { hideLoading() }
    }

    private fun hideLoading() {
        fragment.loadingIndicator.setVisibility(View.GONE)
        fragment.loadingIndicatorWrapper.setVisibility(View.GONE)
    }
}
