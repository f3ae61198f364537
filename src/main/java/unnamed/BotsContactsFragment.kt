package unnamed

import com.melronix.core.entities.IContact

/**
 * The directory's bots tab: the bot accounts known to this user. emptyList decides whether the
 * list shows its empty view when there are no bots.
 */
class BotsContactsFragment : BaseContactsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): BotsContactsFragment = BotsContactsFragment()
    }

    var emptyList: Boolean = false
        set(value) {
            field = value
            if (isViewCreated()) {
                contactsList.emptyViewEnabled = value
            }
        }

    override fun onListReady() {
        contactsList.emptyViewEnabled = emptyList
    }

    override fun getAllContacts(): ArrayList<IContact> =
        usersHandler.getBots().toUserContacts()

    override fun filterContacts(query: String): ArrayList<IContact> =
        usersHandler.searchBots(query).toUserContacts()
}
