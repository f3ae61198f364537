package com.melronix.messenger.directory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.melronix.core.store.LocalDataStore
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.lists.presentation.list.fragment.ListsFragment
import com.melronix.roles.presentation.list.fragment.RolesFragment
import com.melronix.roles.presentation.list.model.SearchQueryChanged as RolesSearchQueryChanged
import unnamed.BaseContactsFragment
import unnamed.ContactListFragment
import unnamed.FragmentUtils
import unnamed.SearchQueryChanged

/**
 * The main screen's directory tab: one child fragment at a time in its container (the contacts,
 * the roles, the lists, the circles or the bots), chosen by MainActivity's sub-tabs. The contact
 * lists are sorted by the stored contact list criteria (first or last name).
 */
class DirectoryFragment : Fragment() {

    enum class DirectoryTabs {
        CONTACTS, ROLES, LISTS, CIRCLES, BOTS
    }

    /** The contact list shown now; null while the roles or lists tab is shown. */
    var contactsFragment: BaseContactsFragment? = null

    var tab: DirectoryTabs = DirectoryTabs.CONTACTS

    /** The search query of the directory; a new contact list starts filtered by it, a roles or lists page reads it as it opens. */
    var searchQuery: String = ""

    /** Filters the page shown now (a contact list, the roles or the lists) by [searchQuery]. */
    fun search() {
        contactsFragment?.updateSearchQuery(searchQuery)
        when (val page = childFragmentManager.findFragmentById(R.id.container)) {
            is RolesFragment -> page.viewModel.onIntent(RolesSearchQueryChanged(searchQuery))
            is ListsFragment -> page.listsListViewModel.onIntent(SearchQueryChanged(searchQuery))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            id = R.id.container
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            showContactList()
        }
    }

    private fun sortType(): SortType =
        SortType.valueOf(LocalDataStore(requireContext()).wrappedFilterContactListCriteria())

    private fun showChildList(fragment: BaseContactsFragment, newTab: DirectoryTabs) {
        if (searchQuery.isNotEmpty()) {
            fragment.updateSearchQuery(searchQuery)
        }
        contactsFragment = fragment
        tab = newTab
        FragmentUtils.addChildFragment(childFragmentManager, fragment)
    }

    fun showContactList() {
        showChildList(ContactListFragment(false, false, sortType()), DirectoryTabs.CONTACTS)
    }

    fun showRolesTab() {
        contactsFragment = null
        tab = DirectoryTabs.ROLES
        FragmentUtils.addChildFragment(childFragmentManager, RolesFragment())
    }

    fun showListsTab() {
        contactsFragment = null
        tab = DirectoryTabs.LISTS
        FragmentUtils.addChildFragment(childFragmentManager, ListsFragment())
    }

    /** Loads the shown contact list again. */
    fun refreshDirectory() {
        contactsFragment?.reloadContacts(true)
    }

    /** Sorts the contact lists by the sort list option at [which] (first name, last name) and keeps the choice. */
    fun sort(which: Int) {
        val type = SortType.values()[which]
        // The tab's SortChanged event can come before the fragment is attached: it carries the stored order, which
        // the contact list reads as its view is created.
        val context = context ?: return
        LocalDataStore(context).filterContactListCriteria = type.name
        val fragment = contactsFragment
        if (fragment != null && fragment.isViewCreated()) {
            fragment.contactsList.sortType = type
            fragment.refreshList(fragment.filterActive)
        }
    }

    fun scrollToTop() {
        val fragment = contactsFragment
        if (fragment != null && fragment.isViewCreated()) {
            fragment.contactsList.findViewById<RecyclerView>(R.id.contacts_recycler_view)?.scrollToPosition(0)
        }
    }

    /** Puts the main toolbar in directory mode, with the sort action when [isSortEnabled]. */
    fun updateToolbar(isSortEnabled: Boolean) {
        (activity as? MainActivity)?.toolbar?.setDirectoryMode(isSortEnabled)
    }
}
