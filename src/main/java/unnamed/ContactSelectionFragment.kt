/*
 * Runs the contact list with selection switched on, so that picking a contact opens a one-to-one
 * chat that carries the stored text, name, id and label. When the list is ready, the fragment
 * fetches the chats handler. If a contact was set beforehand, it forwards that contact at once.
 */
package unnamed

import com.melronix.core.ChatsHandler
import com.melronix.core.entities.IContact
import com.melronix.messenger.base.BaseActivity
import com.melronix.twandroid.Melronix

class ContactSelectionFragment : ContactListFragment(false) {

    @JvmField
    var selectedText: String? = null
    @JvmField
    var selectedName: String? = null
    @JvmField
    var selectedId: Long? = null
    @JvmField
    var chatsHandler: ChatsHandler? = null
    @JvmField
    var selectedLabel: String? = null
    @JvmField
    var contact: IContact? = null

    override fun onContactSelected(contact: IContact) {
        forwardContact(contact)

    }

    override fun onListReady() {
        super.onListReady()
        // Until this runs the handler is null, so an earlier forwardContact shows the loading
        // indicator but opens no chat.
        chatsHandler = Melronix.getInstance().chatsHandler
        contactsList.setSelectEnabled(true)
        contact?.let {
            forwardContact(it)
        }

    }

    fun forwardContact(contact: IContact) {
        // With no attached activity nothing happens at all; otherwise the host must be a
        // BaseActivity for the cast below.
        if (activity != null) {
            showLoadingIndicator()
            val handler = chatsHandler
            if (handler != null) {
                ChatLauncher().openOneToOneChat(
                    contact,
                    usersHandler,
                    handler,
                    activity as BaseActivity,
                    selectedName,
                    selectedId,
                    selectedText,
                    selectedLabel,
                    ForwardCallback(9).also { it.owner = this },
                )
            }
        }
    }
}
