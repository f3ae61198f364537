/*
 * Displays the members of one ContactList, which the host supplies through setList, using the
 * ContactsFragment machinery with federated users included. Loading and searching page through
 * that list's own members instead of the user directory. Both return null until a list is set.
 * Tapping a member opens an options dialog whose choice starts a one-to-one chat, opens the user's
 * details, or removes the user from the list. Removal shows progress and hands the outcome to
 * RemoveContactListener, which refreshes the members on success or shows a toast on failure.
 */
package com.melronix.messenger.directory

import android.content.Intent
import android.view.View
import android.widget.Toast
import api.ApiErrors
import app.AppContainer
import com.melronix.messenger.BaseActivity
import com.melronix.messenger.R
import com.melronix.messenger.chat.OneToOneChatActivity
import com.melronix.messenger.uicomponents.AttachOptionsDialog
import com.melronix.messenger.utils.AppUtils
import dialogs.ContactOptionsDialog
import entities.Contact
import entities.ContactList
import entities.IUser
import handlers.UsersHandler

/**
 * A [ContactsFragment] subclass to display the members of a contact list.
 */
class ListContactsFragment : ContactsFragment(true) {

    /**
     * Stays null until setList is called. Loading, searching and opening the edit screen each
     * check it first.
     */
    private var currentList: ContactList? = null

    override fun getEmptyLayoutRes(): Int {
        return -1
    }

    /**
     * Does not call super, so ContactsFragment's selection, disabled-contact and paging setup is
     * not applied here. Only section headers are turned off.
     */
    override fun setupList() {
        getContactsList().setSectionsEnabled(false)
    }

    override fun loadContacts(offset: Int, limit: Int): List<Contact>? {
        return if (currentList != null) contactsAdapter.toContacts(
            currentList!!.getMembers(
                offset,
                limit
            )
        ) else null
    }

    override fun initViews(view: View) {
    }

    override fun isHeaderVisible(): Boolean {
        return true
    }

    /**
     * Passes the list's groupId as LIST_ID so the edit screen can find the same list.
     */
    override fun openEditList() {
        if (activity!= null && currentList != null) {
            val listDetailIntent = Intent(activity, EditListContactsActivity::class.java)
            listDetailIntent.putExtra("LIST_ID", currentList!!.groupId)
            requireActivity().startActivity(listDetailIntent)
        }
    }

    override fun searchContacts(query: String, offset: Int, limit: Int): List<Contact>? {
        return if (currentList != null) contactsAdapter.toContacts(
            currentList!!.searchMembers(
                query,
                offset,
                limit
            )
        ) else null
    }

    /**
     * Sets the list of contacts to be shown by the fragment.
     *
     * @param contactList the list of contacts to be shown.
     */
    fun setList(contactList: ContactList) {
        currentList = contactList
        // The list is stored before reloading, so the reload already sees the new source of
        // members.
        reloadContacts()
    }

    override fun onItemClick(position: Int, contact: Contact?) {
        if (contact == null || !isAdded) {
            return
        }

        val user = usersHandler.getUser(contact.id)
        // The dialog and the chat, details and removal branches all use the user looked up from
        // the tapped contact's id.
        val optionsDialog: AttachOptionsDialog = ContactOptionsDialog(
            requireContext(),
            usersHandler.getUser(contact.id)
        )
        optionsDialog.setAttachOptionListener(object : AttachOptionsDialog.AttachOptionListener {
            override fun onAttachOptionSelected(which: Int, attachOption: AttachOptionsDialog.AttachOption) {
                // which is the index of the chosen option: 0 starts a chat, 1 opens details and 2
                // removes the member. Any other value does nothing.
                when(which) {
                    0 -> {
                        val chatIntent = Intent(
                            activity,
                            OneToOneChatActivity::class.java
                        )
                        chatIntent.putExtra("USER_ID", user.userId)
                        startActivity(chatIntent)
                    }

                    1 -> {
                        // Show contact details.
                        AppUtils.openUserDetails(activity as BaseActivity, user)
                    }

                    2 -> {
                        showProgress()
                        // Removal takes a list of ids. Here it holds only this one user's id.
                        val contactsToRemove: MutableList<String?> = ArrayList()
                        contactsToRemove.add(user.userId)
                        usersHandler.removeFromList(
                            currentList, contactsToRemove,
                            RemoveContactListener(this@ListContactsFragment, user)
                        )
                    }

                    else -> {}
                }
            }

            override fun onAttachCancelled() {
            }
        })
        optionsDialog.display()
    }

    /**
     * Keeps the fragment and the removed user so each callback can update that fragment's UI and
     * name the user in the failure message.
     */
    internal class RemoveContactListener(
        private val fragment: ListContactsFragment,
        private val user: IUser
    ) : UsersHandler.RemoveContactCallback {

        override fun onRemoveFailed(reason: ApiErrors.RemoveErrorReason) {
            // The callback may arrive after the activity has gone. The UI is touched only while
            // the activity exists and is not finishing.
            if ((fragment.activity != null) && !fragment.activity!!.isFinishing) {
                fragment.hideProgress()
                Toast.makeText(
                    fragment.activity, fragment.getString(
                        R.string.could_not_remove,
                        user.fullName
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }

        override fun onRemoved() {
            // The lists are marked unsynced even if the screen has gone, because this step does
            // not depend on the UI.
            AppContainer.getInstance().getListsHandler().setListsSynced(false)
            if (fragment.activity != null && !fragment.activity!!.isFinishing) {
                fragment.refreshContacts()
                fragment.hideProgress()
            }
        }
    }
}
