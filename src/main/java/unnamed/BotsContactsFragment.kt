package unnamed

import android.view.View
import android.widget.TextView
import com.melronix.core.entities.IContact
import com.melronix.messenger.R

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

    /** The empty page's words, as the contacts and lists pages give theirs. */
    override fun onViewPrepared(view: View) {
        view.findViewById<TextView>(R.id.tv_no_chats_title)?.text = getString(R.string.empty_state_bots_title)
        view.findViewById<TextView>(R.id.tv_no_chats_description)?.text = getString(R.string.empty_state_bots_description)
    }

    override fun getAllContacts(): ArrayList<IContact> =
        usersHandler.getBots().toUserContacts()

    override fun filterContacts(query: String): ArrayList<IContact> =
        usersHandler.searchBots(query).toUserContacts()
}
