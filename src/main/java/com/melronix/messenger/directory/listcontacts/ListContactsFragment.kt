/*
 * Shows one chat group's members as a flat, pageable contact list and lets the user chat with,
 * view or remove each member. setContactList must be called with a group first. Removal goes
 * through the options sheet to ListContactsViewModel. This fragment observes that view model's
 * state, which posts ShowMessage right away and ContactRemoved if the removal call fails.
 */
package com.melronix.messenger.directory.listcontacts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.chat.OneToOneChatActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.ActionSheet
import contacts.ContactOptionsSheet
import contacts.ContactsFragment
import extensions.observeLiveData
import model.ChatGroup
import model.Contact
import snackbar.MessageType
import utils.ChatUtils

class ListContactsFragment : ContactsFragment(true) {

    private val viewModel by viewModels<ListContactsViewModel>()
    /**
     * The group whose members are paged. It stays null until setContactList runs, and until then
     * loadPage and searchPage return null.
     */
    private var contactList: ChatGroup? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ShowMessage carries the tapped position, and that position becomes the list's item limit
        // before the header is redrawn. For example, removing the row at position 3 sets
        // itemsLimit to 3.
        observeLiveData(viewModel, viewModel.state) {
            when (it) {
                is ListContactsState.ShowMessage -> {
                    refreshList()
                    contactsList.itemsLimit = it.message
                    contactsList.updateHeader()
                }
                is ListContactsState.ContactRemoved -> {
                    refreshList()
                    // Reached only when removal fails: the contact is written back at its old
                    // position, and the list then reloads from the group.
                    updateContactItem(it.position, it.contact)
                    showConnectionError()
                }
                is ListContactsState.Loaded -> Unit
            }
        }
    }

    private fun updateContactItem(position: Int, contact: Contact) {
        contactsList.updateItem(position, contact)
        reloadContacts()
    }

    /**
     * Casts the host to MainActivity, so this throws if the fragment is hosted by any other
     * activity.
     */
    private fun showConnectionError() {
        (activity as MainActivity).showSnackbar(R.string.snackbar_connection_problem, MessageType.ERROR)
    }

    override fun getContentLayoutId() = -1

    override fun configureList() {
        // no sections in the list
        contactsList.setSectionsEnabled(false)
    }

    /**
     * Maps the members in the group's offset/limit window to contacts. searchPage does the same
     * with the members matching the search text.
     */
    override fun loadPage(offset: Int, limit: Int) =
        contactList?.let {
            chatMemberMapper.toContacts(
                it.getMembers(offset, limit)
            )
        }

    override fun searchPage(searchText: String, offset: Int, limit: Int) =
        contactList?.let {
            chatMemberMapper.toContacts(
                it.searchMembers(searchText, offset, limit)
            )
        }

    override fun onViewInflated(view: View) {
        // nothing to do here
    }

    override fun showContactOptions(position: Int, contact: Contact?) {
        // open dialog to manage contact
        if (contact == null) return

        // Returns before requireContext, which throws when the fragment is not attached.
        if (!isAdded) {
            return
        }

        val user = usersHandler.getUser(contact.id)

        val sheet = ContactOptionsSheet(requireContext(), usersHandler.getUser(contact.id))
        sheet.setListener(object : ActionSheet.ActionSheetListener {
            override fun onItemClick(which: Int, attachOption: ActionSheet.ActionSheetItem) {
                // The index follows the sheet's item order: 0 starts a chat, 1 shows the profile
                // and 2 removes the member.
                when (which) {
                    // start chat
                    0 -> {
                        val intent = Intent(activity, OneToOneChatActivity::class.java)
                        intent.putExtra("USER_ID", user.userId)
                        startActivity(intent)
                    }

                    // show profile
                    1 -> ChatUtils.showUserDetails(
                        activity as BaseActivity,
                        user
                    )

                    // remove from list
                    2 -> {
                        // The group may still be null here, and the view model then reports
                        // failure without posting any state.
                        viewModel.removeMember(contactList, contact, position)
                        refreshList()
                    }
                }
            }

            override fun onDismiss() {}
        })
        sheet.show()
    }

    /**
     * Sets the current contact list to manage contacts(members) from it
     * @param list - the related contacts list
     */
    fun setContactList(list: ChatGroup) {
        // The group is stored before reloading so that the reload's loadPage calls read from it.
        this.contactList = list
        reloadContacts()
    }
}
