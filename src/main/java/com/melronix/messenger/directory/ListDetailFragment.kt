package com.melronix.messenger.directory

import adapters.ContactsAdapter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import api.ApiErrors
import app.AppContainer
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.SectionHeader
import entities.ContactList
import handlers.ContactsSyncHandler

/**
 * A [androidx.fragment.app.Fragment] subclass to display the information for a given list in
 * the app.
 */
class ListDetailFragment : Fragment(R.layout.fragment_list_detail), ContactsSyncHandler.SyncListener {

    /**
     * Null until showList is called; count updates are ignored until then.
     */
    private var list: ContactList? = null
    private lateinit var listName: EditText
    private lateinit var contactList: ListContactsFragment
    private lateinit var header: SectionHeader
    private lateinit var mask: View
    private lateinit var contactsSyncHandler: ContactsSyncHandler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contactsSyncHandler = AppContainer.getInstance().contactsSyncHandler
        // The listener is added here and removed in onDestroy rather than onDestroyView, so it
        // stays registered for the fragment's whole life.
        contactsSyncHandler.addListener(this)

        val contactsAdapter = ContactsAdapter()
        listName = view.findViewById<EditText>(R.id.list_name)
        mask = view.findViewById<View>(R.id.mask)
        contactList = childFragmentManager.findFragmentById(R.id.contacts_list) as ListContactsFragment
    }

    /**
     * Resets the current search.
     */
    fun resetSearch() {
        contactList.reloadContacts()
    }

    /**
     * Sets up the [ListDetailFragment] to show the given [list].
     *
     * @param list A [ContactList] to be displayed.
     */
    fun showList(list: ContactList) {
        // showList needs the views found in onViewCreated, so it must be called after that.
        this.list = list
        listName.setText(list.title)
        header = SectionHeader(getString(R.string.number_of_members, list.countMembers().toString()))
        // Each call adds another header, so calling showList twice shows two member count headers.
        contactList.addHeader(header)
        contactList.setList(list)
    }

    /**
     * Trigger a search using the given [searchText] on the current list.
     *
     * @param searchText a string to search on the list.
     */
    fun applySearch(searchText: String) {
        contactList.search(searchText)
    }

    override fun onDestroy() {
        super.onDestroy()
        contactsSyncHandler.removeListener(this)
    }

    override fun onCountChanged() {
        if (list != null) {
            // The member count is read again from the list each time the sync handler reports a
            // change.
            header.updateTitle(getString(R.string.number_of_members, list!!.countMembers().toString()))
        }
    }

    override fun onContactsUpdated(
        event: ContactsSyncHandler.ContactsSyncEvent?,
        current: Int,
        total: Int
    ) {
    }

    override fun onSyncStateChanged(reason: ApiErrors.SyncErrorReason?) {
    }
}
