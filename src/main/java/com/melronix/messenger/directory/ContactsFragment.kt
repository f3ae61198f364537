package com.melronix.messenger.directory

import adapters.ContactItem
import android.content.Intent
import android.view.View
import api.ApiErrors
import api.SearchedUser
import app.AppContainer
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.R
import com.melronix.messenger.contacts.ContactsList
import com.melronix.messenger.utils.AppUtils
import entities.Contact
import entities.IUser
import handlers.RemoteContactsHandler
import handlers.UsersHandler
import headers.ListHeader

/**
 * A [BaseListFragment] subclass to display a list of contacts.
 */
open class ContactsFragment
/**
 * Constructs a new [ContactsFragment].
 *
 * @param includeFederated a flag which tells whether to include federated users when loading and searching contacts
 */
@JvmOverloads constructor(
    private val includeFederated: Boolean = false
) : BaseListFragment() {

    // These settings are kept here as well as on the list, so values set before the list exists
    // are applied in setupList.
    private var selectable = false
    private var multiSelection = false
    private var sectionsEnabled = true
    private var searchText = ""
    private val selectedContacts = ArrayList<Contact>()
    private val disabledContacts = ArrayList<Contact>()
    private lateinit var remoteContactsHandler: RemoteContactsHandler

    override fun isSearchable(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return getString(R.string.about_federated_users)
    }

    override fun onItemClick(position: Int, contact: Contact?) {
        if (contact != null) {
            AppUtils.openUserDetails(activity as BaseActivity, contact.getItem() as IUser)
        }
    }

    override fun setupList() {
        super.setupList()
        // Assigned here rather than at construction, so performSearch must not run before
        // setupList.
        remoteContactsHandler = RemoteContactsHandler.getInstance()

        getContactsList().setSectionsEnabled(sectionsEnabled)
        getContactsList().setSelectable(selectable)
        getContactsList().setMultiSelection(multiSelection)
        getContactsList().setSelections(selectedContacts)
        getContactsList().setDisabled(disabledContacts)
        // Contacts load page by page through loadContacts and searchContacts with an offset and
        // limit.
        setPagingEnabled(true)
    }

    override fun openFederatedUsers() {
        startActivity(Intent(activity, AboutFederatedUsersActivity::class.java))
    }

    // With includeFederated false, federated users are left out of both loading and searching.
    override fun loadContacts(offset: Int, limit: Int): List<Contact>? {
        return contactsAdapter.toContacts(
            usersHandler.getContacts(
                offset,
                limit,
                includeFederated
            )
        )
    }

    override fun initViews(view: View) {
        // Invite others if needed.
        view.findViewById<View>(R.id.invite_colleagues)
            .setOnClickListener {
                // The click can arrive after the fragment is detached, when activity is null.
                if (activity != null) {
                    AppUtils.inviteColleagues((activity as BaseActivity?)!!)
                }
            }
    }

    override fun getEmptyLayoutRes(): Int {
        return R.layout.empty_contacts
    }

    override fun searchContacts(query: String, offset: Int, limit: Int): List<Contact>? {
        return contactsAdapter
            .toContacts(
                usersHandler.searchContacts(
                    query,
                    offset,
                    limit,
                    includeFederated
                )
            )
    }

    override fun performSearch(query: String, force: Boolean) {
        // Repeating the same query is skipped unless force is set.
        if (!force && searchText == query) {
            return
        }

        // Saved before the request goes out so older responses can be recognised and dropped.
        searchText = query
        usersHandler.searchUsers(query, object : UsersHandler.SearchListener {
            override fun onSearchFailed(reason: ApiErrors.NetworkError) {
                if (activity != null && !activity!!.isFinishing) {
                    if (searchText == query) {
                        searchText = ""
                        getContactsList().setEmptyViewEnabled(true)
                        getContactsList().showSearchResults(contactsAdapter.toSearchResults(ArrayList<Contact>()))
                    }
                }
            }

            override fun onUsersFound(searchedUsers: kotlin.collections.List<SearchedUser>) {
                // A newer query replaced this one while the request was pending, so these results
                // are ignored.
                if (searchText != query) {
                    return
                }

                val loggedInUserId = AppContainer.getCurrentUserId()
                val contacts = ArrayList<Contact>()
                for (each in searchedUsers) {
                    // Don't include the user itself on the search.
                    if (loggedInUserId == each.userId) {
                        continue
                    }
                    val contact = ContactItem(each, usersHandler)
                    contacts.add(contact)
                    // Each found user is also handed to the remote contacts handler.
                    remoteContactsHandler.addContact(contact)
                }

                AppUtils.sortContacts(contacts)
                getContactsList().setEmptyViewEnabled(true)
                // Search results are sorted before they are shown.
                getContactsList().showSearchResults(contactsAdapter.toSearchResults(contacts))
            }
        })
    }

    /**
     * Adds a new header to the [ContactsFragment].
     */
    fun addHeader(header: ListHeader<*>) {
        getContactsList().addHeader(header)
    }

    /**
     * Sets some contacts as disabled so that no action can be performed on them.
     *
     * @param disabledContacts Contacts that should be disabled
     */
    fun addDisabledContacts(disabledContacts: List<Contact>) {
        // This adds to the contacts already disabled; earlier entries are kept.
        this.disabledContacts.addAll(disabledContacts)
        if (isListInitialized()) {
            // The whole accumulated list is passed here, as in setupList.
            getContactsList().setDisabled(this.disabledContacts)
        }
    }

    /**
     * Enables or disables selecting several contacts at once.
     *
     * @param multiSelection true to allow several selected contacts, false otherwise.
     */
    fun setMultiSelection2(multiSelection: Boolean) {
        this.multiSelection = multiSelection
        if (isListInitialized()) {
            getContactsList().setMultiSelection(multiSelection)
        }
    }

    /**
     * Enable or disable section headers for the adapters.
     *
     * @param sectionsEnabled true to show section headers, false otherwise.
     */
    fun setSectionsEnabled2(sectionsEnabled: Boolean) {
        this.sectionsEnabled = sectionsEnabled
        if (isListInitialized()) {
            getContactsList().setSectionsEnabled(sectionsEnabled)
        }
    }

    /**
     * Set a callback to be triggered every time a contact is selected or unselected.
     *
     * @param listener a [ContactsList.ISelectContactListener].
     */
    fun setSelectContactListener2(listener: ContactsList.ISelectContactListener) {
        // Unlike the other setters, this needs the list to exist already because nothing stores
        // the listener.
        getContactsList().setSelectContactListener(listener)
    }

    /**
     * Sets the list as selectable or not. This means that when a item is clicked it will be
     * highlighted and [ContactsList.ISelectContactListener] is triggered with the item data.
     *
     * @param selectable if true the list is selectable, false otherwise.
     */
    fun setSelectable2(selectable: Boolean) {
        this.selectable = selectable
        if (isListInitialized()) {
            getContactsList().setSelectable(selectable)
        }
    }

    /**
     * Set a list of items that should be selected in the existing list.
     *
     * @param selectedContacts a list of [Contact]s
     */
    fun setSelections2(selectedContacts: List<Contact>) {
        // This replaces the earlier selection instead of adding to it.
        this.selectedContacts.clear()
        this.selectedContacts.addAll(selectedContacts)
        if (isListInitialized()) {
            getContactsList().setSelections(selectedContacts)
        }
    }

}
