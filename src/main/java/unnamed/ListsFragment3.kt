/*
 * Shows a contact list whose multi-selection stays in sync with the shared NewChatHelper in both
 * directions. Checking or unchecking a row adds or removes that contact in the helper. When the
 * helper reports a change, the list reloads the selection from it. The fragment registers as a
 * helper listener when the list is ready and unregisters in onDestroy.
 */
package unnamed

import com.melronix.core.entities.IContact
import com.melronix.core.helpers.NewChatHelper
import com.melronix.twandroid.Melronix

class ListsFragment3 : ListsFragment2(),
    NewChatHelper.IContactSelectionChangedListener, ContactLongClickListener {
    private var chatHelper: NewChatHelper? = null
    override val filterActive: Boolean
        get() = false


    override fun onListReady() {
        super.onListReady()
        Melronix.getInstance().chatsHandler
        contactsList.setSelectEnabled(true)
        contactsList.setMultiSelectEnabled(
            true)
        // The listener is registered before the helper is fetched, so row toggles route into
        // onSelectionChanged.
        contactsList.setContactSelectedListener(this)
        chatHelper = NewChatHelper.instance
        chatHelper?.addContactSelectionChangedListener(this)
        // The selection is seeded from contacts the helper already holds, so earlier picks show as
        // checked.
        chatHelper?.let { contactsList.setSelectedContacts(it.getContacts()) }
    }

    override fun onSelectionChanged(contact: IContact, isChecked: Boolean) {
        val helper = chatHelper
        if (isChecked) {
            helper?.addContact(contact)
        } else {
            helper?.removeContact(contact)
        }
    }

    override fun onContactSelectionChanged() {
        // Helper callbacks can arrive while no view exists, and this guard stops them from
        // touching the list then.
        if (isViewCreated()) {
            chatHelper?.let { contactsList.setSelectedContacts(it.getContacts()) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps the helper from calling back into a destroyed fragment.
        chatHelper?.removeContactSelectionChangedListener(this)
    }
}
