/*
 * Reacts to the outcome of a chat-creation request. On success it may upload a pending attachment,
 * may send pending text as a message, then opens MainActivity on the new chat and calls
 * finishAffinity on the current activity. A null chat is handled as a SERVER_ERROR failure. On
 * failure it picks a title and message from the reason, shows an alert, and then dismisses
 * progressDialog if one is set.
 */
package unnamed

import android.content.Intent
import com.melronix.core.ChatsHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IChat
import com.melronix.messenger.R
import androidx.fragment.app.FragmentActivity
import com.melronix.messenger.main.MainActivity
import java.util.UUID

/**
 * Both lateinit properties must be assigned before either callback runs, or access throws
 * UninitializedPropertyAccessException.
 */
class ChatCreatedNavigator : ChatsHandler.IChatCreateCallback {
    @JvmField
    var pendingChatName: String? = null
    @JvmField
    var pendingText: String? = null
    @JvmField
    var forwardMessageId: String? = null
    @JvmField
    var forwardAttachmentId: Long? = null

    override fun chatCreated(chat: IChat?) {

        if (chat != null) {
            // pendingChatName is handed to the upload together with the new chat's id, and only
            // when it is non-null.
            pendingChatName?.let { ChatLauncher.uploadAttachment(it, chatsHandler, chat.chatId, activity) }

            pendingText?.let {
                // If the user has entered a text, then add it to the chat after its created
                val messageSender = MessageSender { chatsHandler }
                // Each send gets a freshly formatted random UUID as its third argument.
                val messageToBeSent = UuidGenerator.format(UUID.randomUUID())
                messageSender.sendTextMessage(chat, it, messageToBeSent)
            }

            val intent = Intent(activity, MainActivity::class.java)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.putExtra("CHAT_ID", chat.chatId)
            // Forward extras are added only when forwardMessageId is set; FORWARD_ATTACHMENT_ID
            // may still be null then.
            forwardMessageId?.let {
                intent.putExtra("FORWARD_MESSAGE_ID", it)
                intent.putExtra("FORWARD_ATTACHMENT_ID", forwardAttachmentId)
            }
            activity.run {
                startActivity(intent)
                finishAffinity()
            }
        } else {
            // A null chat takes the same alert path as a server-side failure.
            chatCreateFailed(IBackend.ChatCreateFailureReason.SERVER_ERROR)
        }
    }

    override fun chatCreateFailed(reason: IBackend.ChatCreateFailureReason) {
        // edge case: do not show an error if the activity is finishing anyway
        val imagePart = activity
        if (imagePart.isFinishing) {
            return
        }

        // The default title stays for NOT_ALLOWED, SERVER_ERROR, INVALID_RECIPIENTS and any other
        // reason; only TIMEOUT, NETWORK_ERROR and SENDER_BLOCKED replace it.
        var title = imagePart.getString(R.string.send_message_failed)
        val message: String
        when (reason) {
            IBackend.ChatCreateFailureReason.TIMEOUT -> {
                message = imagePart.getString(R.string.server_problem)
                title = imagePart.getString(R.string.send_message_failed_try_again)
            }
            IBackend.ChatCreateFailureReason.NOT_ALLOWED -> message = imagePart.getString(R.string.server_403)
            IBackend.ChatCreateFailureReason.SERVER_ERROR -> message = imagePart.getString(R.string.server_500)
            IBackend.ChatCreateFailureReason.SENDER_BLOCKED -> {
                message = imagePart.getString(R.string.server_403)
                title = imagePart.getString(R.string.sender_blocked)
            }
            IBackend.ChatCreateFailureReason.NETWORK_ERROR -> {
                message = imagePart.getString(R.string.server_problem)
                title = imagePart.getString(R.string.send_message_failed_try_again)
            }
            IBackend.ChatCreateFailureReason.INVALID_RECIPIENTS ->
                message = imagePart.getString(R.string.invalid_recipients)
            else -> message = imagePart.getString(R.string.server_500)
        }
        DialogHelper.showAlert(imagePart, title, message,null)

        // Reached only after an alert, so the early return for a finishing activity leaves any
        // progress dialog as it is.
        progressDialog?.onDismissed()
    }

    lateinit var chatsHandler: ChatsHandler
    lateinit var activity: FragmentActivity
    var progressDialog: Dismissable? = null
}
