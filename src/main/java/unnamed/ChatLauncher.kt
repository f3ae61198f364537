package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IContact
import com.melronix.core.entities.IUser
import androidx.fragment.app.FragmentActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.twandroid.FileHelper
import com.melronix.twandroid.Melronix
import java.io.File
import java.util.UUID

class ChatLauncher {

    /**
     * Reuses an existing one-to-one chat with the contact, or creates one.
     */
    fun openOneToOneChat(
        contact: IContact,
        usersHandler: UsersHandler,
        chatsHandler: ChatsHandler,
        activity: FragmentActivity,
        forwardMessageId: String?,
        forwardAttachmentId: Long?,
        text: String?,
        attachmentUri: String?,
        progressDialog: Dismissable?
    ) {
        // Remote contacts are stored before the user is looked up by their id.
        if (contact.contactType == IContact.ContactType.REMOTE) {
            contact.store()
        }

        val user = usersHandler.getUser(contact.id)

        val existingChat: IChat? = chatsHandler.getExistingOneToOneChat(user)

        if (existingChat != null) {

            // Attachment upload and text sending start before navigation, and only for an already
            // existing chat.
            if (attachmentUri != null) {
                uploadAttachment(attachmentUri, chatsHandler, existingChat.chatId, activity)
            }

            if (text != null) {
                MessageSender(ChatsHandlerProvider(1).apply {
                    this.chatsHandler = chatsHandler
                }).sendTextMessage(existingChat, text, UuidGenerator.format(UUID.randomUUID()))
            }

            // Otherwise, if a chat has already been created lets just go there.
            val intent = Intent(activity, MainActivity::class.java)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.putExtra("CHAT_ID", existingChat.chatId)

            // Forward extras are added only when forwardMessageId is present; the attachment id
            // and text may still be null.
            forwardMessageId?.run {
                intent.putExtra("FORWARD_MESSAGE_ID", forwardMessageId)
                intent.putExtra("FORWARD_ATTACHMENT_ID", forwardAttachmentId)
                intent.putExtra("SHARE_MESSAGE_TEXT", text)
            }

            activity.startActivity(intent)
            // Finishes this activity and those below it in the same task, so back does not return
            // here.
            activity.finishAffinity()
        } else {
            // If the chat hasn't been created yet, lets create it.
            val participants = ArrayList<IUser>()
            // The contact and the current user; the same list is passed twice.
            participants += user
            participants += usersHandler.thisUser

            chatsHandler.createNewChat(
                "1to1",
                chatsHandler.createNewChatSecret(),
                null,
                true,
                false,
                null,
                participants,
                participants,
                null,
                ChatCreatedNavigator().apply {
                    pendingChatName = attachmentUri
                    this.chatsHandler = chatsHandler
                    this.activity = activity
                    pendingText = text
                    this.progressDialog = progressDialog
                    this.forwardMessageId = forwardMessageId
                    this.forwardAttachmentId = forwardAttachmentId
                }
            )
        }
    }

    companion object {

        /**
         * Throws if the parsed URI has no path.
         */
        fun uploadAttachment(
            destinationFilePath: String,
            chatsHandler: ChatsHandler,
            chatId: String,
            context: Context
        ) {
            val uri = Uri.parse(destinationFilePath)

            val assetFile = File(uri.path!!)
            val chat = chatsHandler.getChat(chatId)

            Melronix.getInstance().attachmentUploadHandler.run {
                // The listener is set before any session starts.
                setAssetUploadListener(ChatAttachmentUploadListener().apply {
                    this.context = context
                    this.chat = chat
                    this.chatsHandler = chatsHandler
                })
                // A new session starts only if the file exists and none is running. Otherwise the
                // running session is finished.
                if (assetFile.exists() && !this.uploadSessionExists()) {
                    val assetFiles = ArrayList<File>()
                    assetFiles += File(uri.path!!)

                    val mimeType = FileHelper().getMimeType(assetFile.name)

                    startNewUploadSession(
                        chat.encryptionSecret,
                        assetFiles,
                        AttachmentTypeResolver.getAttachmentType(mimeType)
                    )
                } else {
                    finishCurrentUploadSession()
                }
            }
        }
    }
}
