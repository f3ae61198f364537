/*
 * Builds a new group from the contacts in a selection store and submits it to the users handler.
 * onViewCreated binds the views and wires the name watcher and the contact-removed listener, so
 * the create icon and the members count follow every edit and removal. onCreateClicked checks the
 * form and the name's uniqueness, shows the loading overlay, turns the selected contacts into
 * users, appends the current user and calls createGroup. CreateListCallback then ends the flow: on
 * success it finishes the activity with RESULT_OK, and on error it hides the overlay and shows a
 * toast.
 */
package com.melronix.messenger.directory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.melronix.messenger.R
import com.melronix.messenger.contacts.HorizontalContactList
import com.melronix.messenger.uicomponents.EditText
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import core.AppInstance
import handlers.UsersHandler
import api.ApiError
import model.ChatGroup
import model.Contact
import store.ContactsStore

class CreateNewListFragment : Fragment(R.layout.fragment_create_new_list) {

    private lateinit var listName: EditText
    private lateinit var createIcon: ImageView
    private lateinit var membersCount: TextView
    private lateinit var contactList: HorizontalContactList
    private lateinit var loadingIndicator: ThemedLoadingIndicator
    private lateinit var loadingIndicatorWrapper: View
    /**
     * Source of both the member count and the ids sent on create; removals from the horizontal
     * list are applied here first.
     */
    private val contactsStore = ContactsStore.SelectionStoreFactory.create()

    private fun onCreateClicked(view: View) {
        // The icon only switches image and stays clickable, so an invalid form has to be rejected
        // here as well, with no message.
        if (isFormValid.not()) {
            return
        }

        val usersHandler = AppInstance.getInstance().usersHandler
        val groupName = listName.text.toString()

        // The duplicate-name check runs before the overlay is shown, so a rejected name leaves the
        // form usable.
        if (usersHandler.isGroupNameTaken(groupName)) {
            Toast.makeText(context, R.string.duplicate_group_name, Toast.LENGTH_LONG).show()

            return
        }
        // The overlay stays up until the callback runs: the error path hides it and the success
        // path finishes the activity.
        showLoading()

        val userIds: MutableList<String> = ArrayList()
        for (contact in contactsStore.selectedContacts) {
            userIds.add(contact.id)

            // Contacts whose source is REMOTE get update() while their ids are collected; other
            // contacts are used as they are.
            if (contact.source() == Contact.ContactSource.REMOTE) {
                contact.update()
            }
        }

        // The selected ids are resolved to users and passed through prepareMembers before the
        // current user is appended.
        val members = usersHandler.getUsersByIds(userIds)
        usersHandler.prepareMembers(members)
        // The current user is always a member of the new list
        members.add(usersHandler.getUser(AppInstance.currentUserId()))

        usersHandler.createGroup(groupName, members, CreateListCallback(this))
    }

    /**
     * Because memberCount adds one for the current user, "> 1" means at least one selected
     * contact: the name "Team" with two selections gives 3 and passes, while an empty name or no
     * selection fails.
     */
    private val isFormValid: Boolean
        get() = !listName.text.isNullOrEmpty() && memberCount > 1

    // Selected contacts plus the current user
    private val memberCount: Int
        get() = contactsStore.selectedContacts.size + 1

    /**
     * Both the icon state and the members count text are refreshed here.
     */
    private fun onContactRemoved(contact: Contact?) {
        contactsStore.remove(contact)
        updateCreateIcon()
        updateMembersCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingIndicator = view.findViewById(R.id.loading_indicator)
        loadingIndicatorWrapper = view.findViewById(R.id.loading_indicator_wrapper)
        listName = view.findViewById(R.id.list_name)
        createIcon = view.findViewById(R.id.create_icon)
        createIcon.setOnClickListener { view -> onCreateClicked(view) }

        // Only afterTextChanged acts, re-evaluating the form after each edit so the icon switches
        // between its active and inactive image.
        listName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateCreateIcon()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        membersCount = view.findViewById(R.id.members_count)
        // Fills the count before the user touches anything, e.g. "1" against the configured
        // maximum when nothing is selected.
        updateMembersCount()

        contactList = view.findViewById(R.id.contacts_list)
        contactList.setContacts(contactsStore.selectedContacts)
        // Removing a contact in the list updates the store, the icon and the count together
        // through onContactRemoved.
        contactList.setContactRemovedListener { contact -> onContactRemoved(contact) }
    }

    private fun updateCreateIcon() {
        if (isFormValid) {
            createIcon.setImageResource(R.drawable.next_button2_active)
        } else {
            createIcon.setImageResource(R.drawable.next_button2_inactive)
        }
    }

    private fun updateMembersCount() {
        // The current count and the configured maxChatMembers are both passed as strings into the
        // members_count format.
        membersCount.text = getString(
            R.string.members_count,
            memberCount.toString(),
            AppInstance.config().maxChatMembers.toString()
        )
    }

    private fun showLoading() {
        loadingIndicator.visibility = View.VISIBLE
        loadingIndicatorWrapper.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        loadingIndicator.visibility = View.GONE
        loadingIndicatorWrapper.visibility = View.GONE
    }

    /**
     * Keeps the fragment so that the result can reach its activity and its loading views.
     */
    class CreateListCallback internal constructor(private val fragment: CreateNewListFragment) :
        UsersHandler.GroupCreateCallback {
        override fun onCreateSuccess(localGroup: ChatGroup) {
            // The groupCreated setting is cleared before the activity check, so it is reset even
            // when the screen is already gone.
            AppInstance.getInstance().settings().groupCreated = false
            // The activity is not touched when it is null or already finishing; the result Intent
            // has no extras, so the caller receives only RESULT_OK.
            if ((fragment.activity != null) && (fragment.activity!!.isFinishing.not())) {
                val groupIntent = Intent()
                fragment.activity?.setResult(Activity.RESULT_OK, groupIntent)
                fragment.activity?.finish()
            }
        }

        override fun onCreateError(reason: ApiError.GroupCreateError) {
            // Errors that arrive after the activity is gone are dropped without a toast.
            if ((fragment.activity != null) && (fragment.activity!!.isFinishing.not())) {
                fragment.hideLoading()
                Toast.makeText(
                    fragment.activity,
                    R.string.could_not_create_group,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }
}
