/*
 * Lets the user pick a contact and then opens a one-to-one chat with them. The chats handler is
 * fetched when the list reports it is ready. A selection then shows a loading indicator and passes
 * the contact, the handlers, the hosting activity and the four optional fields to ChatLauncher,
 * along with a callback that holds this fragment.
 */
package unnamed

import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IContact
import com.melronix.messenger.base.BaseActivity
import com.melronix.twandroid.Melronix

import java.lang.invoke.VarHandle

class ContactPickerFragment : ContactListFragment(false) {

    /**
     * These four values are passed unchanged to openOneToOneChat and stay null unless a caller
     * sets them first.
     */
    @JvmField var filterText: String? = null
    @JvmField var chatsHandler: ChatsHandler? = null
    @JvmField var nameFilter: String? = null
    @JvmField var chatId: Long? = null
    @JvmField var draftText: String? = null

    override fun onContactSelected(contact: IContact) {
        if (this.getActivity() != null) {
            showLoadingIndicator()
            val currentChatsHandler = this.chatsHandler
            // chatsHandler stays null until onListReady runs; a selection made before then shows
            // the indicator but opens no chat.
            if (currentChatsHandler != null) {
                val usersHandler = this.usersHandler
                val activity = this.getActivity() as BaseActivity
                val callback = ForwardCallback(9)
                callback.owner = this
                // Orders the write to callback.owner before the callback is handed on, so a thread
                // that later receives it sees the owner set.
                VarHandle.storeStoreFence()
                ChatLauncher()
                    .openOneToOneChat(
                        contact,
                        usersHandler,
                        currentChatsHandler,
                        activity,
                        this.nameFilter,
                        this.chatId,
                        this.filterText,
                        this.draftText,
                        callback
                    )
            }
        }
    }

    override fun onListReady() {
        this.chatsHandler = Melronix.getInstance().getChatsHandler()
    }

    fun shouldShowHeader(): Boolean {
        return false
    }
}
