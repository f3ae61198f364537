/*
 * Loads, searches and selects user contacts for a contact list, reading users either from the
 * federated set or from the local set through the users handler. Loading sorts by sortType and
 * shows initials headers. Searching splits the query into terms, gathers matches per term and
 * shows section headers. usersHandler and profileHandler may be fetched lazily by ensureHandlers
 * before any load or search. A selection set early is kept in selectedContactsList and pushed to
 * the list view only once the view exists or the list reports ready.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melronix.core.RemoteContactsHandler
import com.melronix.core.entities.IContact
import com.melronix.core.entities.IUser
import com.melronix.core.entities.SortByCriteria
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.profile.presentation.profile.activity.ProfileActivity
import com.melronix.twandroid.Melronix

open class ContactListFragment(
    val excludeCurrentUser: Boolean = false,
    val federated: Boolean = false,
    val sortType: SortType = SortType.FIRST_NAME
) : BaseContactsFragment() {

    lateinit var remoteContactsHandler: RemoteContactsHandler
    var backendSearchRunning = false
    var backendSearchDone = false
    var loadingStarted = false
    val showInitials = true
    /**
     * Latest selection requested through setSelectedContacts; each call replaces it, and
     * onListReady re-applies it to the list view.
     */
    val selectedContactsList = ArrayList<Any>()
    val backendContacts = ArrayList<Any>()

    /**
     * The selection is applied through post, so it runs later on the list view's message queue
     * rather than inside this callback.
     */
    override fun onListReady() {
        loadingStarted = true
        contactsList.post(
            Runnable {
                contactsList.setSelectedContacts(selectedContactsList as List<IContact>)
            }
        )
    }

    /**
     * Uses initials headers and no section headers, the reverse of filterContacts. sortType maps
     * FIRST_NAME and LAST_NAME to the same criteria, and any other value to SORTING_NAME.
     * excludeCurrentUser applies only to the non-federated query.
     */
    final override fun getAllContacts(): ArrayList<IContact> {
        contactsList.showInitialsHeaders = showInitials
        contactsList.showSectionsHeaders = false
        return if (federated) {
            ensureHandlers()
            usersHandler.getAllFederatedUsers(
                when (sortType) {
                    SortType.FIRST_NAME -> SortByCriteria.FIRST_NAME
                    SortType.LAST_NAME -> SortByCriteria.LAST_NAME
                    else -> SortByCriteria.SORTING_NAME
                }
            ).toUserContacts()
        } else {
            ensureHandlers()
            usersHandler.getUsersExceptThisUser(
                excludeCurrentUser,
                when (sortType) {
                    SortType.FIRST_NAME -> SortByCriteria.FIRST_NAME
                    SortType.LAST_NAME -> SortByCriteria.LAST_NAME
                    else -> SortByCriteria.SORTING_NAME
                }
            ).toUserContacts()
        }
    }

    /**
     * Sets up the empty state's image, title and description and makes each visible; the safe-call
     * chain skips any of these views the layout lacks.
     */
    final override fun onViewPrepared(view: View) {
        view.findViewById<ImageView>(R.id.iv_empty_image)?.apply {
            setImageDrawable(requireContext().getDrawable(R.drawable.image_contacts_neutral))
        }?.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_no_chats_title)?.apply {
            text = getString(R.string.no_contacts_modal)
        }?.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.tv_no_chats_description)?.apply {
            text = getString(R.string.no_contacts_here_description)
        }?.visibility = View.VISIBLE
    }

    /**
     * The query is split on spaces and hyphens, so "anna-maria lee" becomes the terms "anna",
     * "maria" and "lee", each searched on its own. Matches from all terms are pooled, possibly
     * with repeats, and ContactSearch.filterContacts then filters that pool against the full
     * query.
     */
    final override fun filterContacts(query: String): ArrayList<IContact> {
        contactsList.showInitialsHeaders = false
        contactsList.showSectionsHeaders = true

        val allContacts = ArrayList<Any>()

        if (federated) {
            query?.split(" ", "-")?.forEach { split ->
                ensureHandlers()
                allContacts.addAll(usersHandler.searchFederatedUsers(split).toUserContacts())
            }
        } else {
            // Non-federated search runs two lookups per term: user search, honouring
            // excludeCurrentUser, and profile field search.
            query?.split(" ", "-")?.forEach { split ->
                ensureHandlers()
                allContacts.addAll(
                    usersHandler.searchUsersExceptThisUser(split, excludeCurrentUser).toUserContacts()
                )
                ensureHandlers()
                allContacts.addAll(
                    profileHandler!!.searchUsersByProfileFieldsExceptThisUser(split).toUserContacts()
                )
            }
        }

        return ContactSearch.filterContacts(query, allContacts) as ArrayList<IContact>
    }

    fun setSelectedContacts(selectedContacts: List<IContact>) {
        selectedContactsList.run {
            clear()
            addAll(selectedContacts)
        }
        // The selection is always stored. It is pushed to the list view only once the view is
        // ready, and otherwise stays in selectedContactsList.
        if (isViewCreated()) {
            contactsList.setSelectedContacts(selectedContacts as List<IContact>)
        }
    }

    /**
     * Only contacts wrapping an IUser open a profile; others are ignored. activity!! throws if the
     * fragment is not attached.
     */
    override fun onContactSelected(contact: IContact) {
        if (contact.contact is IUser) {
            val hostActivity: Activity = activity!!
            val userId = (contact.contact as IUser).userId
            hostActivity.startActivity(ProfileActivity.createProfileIntent(hostActivity, userId))
        }
    }

    /**
     * The query is stored before the backend search starts; the callback is given this fragment
     * and the query string as it was at call time.
     */
    final override fun onSearchQueryChanged(query: String) {
        searchQuery = query
        usersHandler.searchBackendUsers(query, UserSearchCallback3().also { it.fragment = this@ContactListFragment; it.query = searchQuery })
    }

    /**
     * The handlers come from the application instance. onViewCreated sets them as well; this covers
     * a load or search that runs before it.
     */
    private fun ensureHandlers() {
        // Only profileHandler is tested, and when it is null both handlers are refetched together,
        // so usersHandler is replaced as well.
        if (profileHandler == null) {
            usersHandler = Melronix.getInstance().getUsersHandler()
            profileHandler = Melronix.getInstance().getProfileHandler()
        }
    }
}
