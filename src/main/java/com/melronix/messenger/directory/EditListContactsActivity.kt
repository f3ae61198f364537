/*
 * Edits the members of an existing group named by the "LIST_ID" extra, sending each change to the
 * server as soon as it is made. setUpContent looks up the group, installs a ContactsFragment and
 * maps the current members on a background executor, then preselects them and sets the count on
 * the main executor. When the fragment reports that its list is ready, the activity turns on
 * multi-selection and becomes its selection listener. Each select or deselect moves the count
 * straight away, calls addMembers or removeMembers for that single user and reverts the count if
 * the lookup or the call fails. Search text is passed on to the fragment, and both Done and Back
 * only finish the activity.
 */
package com.melronix.messenger.directory

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import mapper.ChatMemberMapper
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.contacts.ContactsList
import com.melronix.messenger.uicomponents.SearchableToolbar
import com.melronix.messenger.uicomponents.ThemedLoadingIndicator
import core.AppInstance
import contactpicker.ContactsFragment
import contactpicker.ContactsFragmentListener
import handlers.ExecutorProvider
import handlers.UsersHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import api.ApiError
import model.ChatGroup
import model.Contact
import utils.ChatUtils
import extensions.replaceFragment

class EditListContactsActivity : BaseActivity(), ContactsList.ISelectContactListener,
    SearchableToolbar.OnSearchListener, ContactsFragmentListener {

    companion object {
        const val MAX_SELECTED = 8
    }

    private lateinit var toolbar: SearchableToolbar
    private lateinit var loadingIndicator: ThemedLoadingIndicator
    private lateinit var contactsContainer: View
    private lateinit var loadingIndicatorWrapper: View
    private lateinit var contactsFragment: ContactsFragment
    private lateinit var usersHandler: UsersHandler
    private lateinit var doneButton: ImageView

    /**
     * The group being edited, looked up by the intent's id; when the lookup fails the activity is
     * asked to finish.
     */
    private var localGroup: ChatGroup? = null
    /**
     * Starts at 1, is set from the loaded members, and is moved by one per select or deselect.
     */
    private var memberCount = 1

    /**
     * Done only closes the screen because every change has already been sent when the contact was
     * selected.
     */
    private fun onDoneClicked(view: View) {
        finish()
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
     * Server callbacks can arrive after the activity starts finishing, so the toolbar is left
     * alone then; otherwise a value of 4 with a maximum of 10 reads "4 / 10".
     */
    private fun updateSubtitle(value: Int) {
        if (isFinishing) {
            return
        }

        val config = AppInstance.config()
        val subtitle: String =
            StringBuilder().append(value).append(" / ").append(config.maxChatMembers)
                .toString()
        toolbar.setToolbarSubtitle(subtitle)
    }

    override fun setUpContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_edit_list_contacts)
        usersHandler = AppInstance.getInstance().usersHandler

        if (intent != null) {
            val listId = intent.getStringExtra("LIST_ID")
            // finish() only asks for the activity to close, so the setup below still runs after a
            // missing id or a missing group.
            if (listId != null) {
                localGroup = usersHandler.getGroup(listId)
                if (localGroup == null) {
                    finish()
                }
            } else {
                finish()
            }
        }

        contactsFragment = ContactsFragment()
        // With this listener the fragment can call contactListInitialized, and selection handling
        // is wired up only at that point.
        contactsFragment.setContactsListener(this)
        replaceFragment(supportFragmentManager, R.id.fcv_contacts, contactsFragment)

        contactsContainer = findViewById(R.id.fcv_contacts)

        val executorProvider = AppInstance.getInstance().executorProvider()
        // Member mapping runs off the main thread; loadSelectedContacts posts its results back to
        // the main executor itself.
        executorProvider.backgroundExecutor().execute {
            loadSelectedContacts(executorProvider)
        }

        doneButton = findViewById(R.id.done_icon)
        doneButton.setOnClickListener { view -> onDoneClicked(view) }

        loadingIndicator = findViewById(R.id.loading_indicator)
        loadingIndicatorWrapper = findViewById(R.id.loading_indicator_wrapper)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        toolbar.setOnBackListener(object : SearchableToolbar.OnBackListener {
            override fun onBack() {
                finish()
            }

        })
        toolbar.setOnSearchListener(this)
        toolbar.setToolbarTitle(getString(R.string.add_members))
    }

    // Maps the list's members in the background, then preselects them on the main thread
    private fun loadSelectedContacts(executorProvider: ExecutorProvider) {
        // The mapper receives null members when no group was found.
        val selectedContacts = ChatMemberMapper().map(localGroup?.members)
        executorProvider.mainExecutor().execute {
            contactsFragment.setSelectedContacts(selectedContacts)
            // The count is replaced, not added to, so any earlier optimistic changes are
            // overwritten by the loaded members.
            memberCount = ChatUtils.getMemberCount(selectedContacts)
            updateSubtitle(memberCount)
        }
    }

    override fun onContactSelected(position: Int, contact: Contact?) {
        if (contact == null) {
            return
        }
        // The subtitle and the indicator change before the user lookup, so an unknown user restores
        // both before returning.
        updateSubtitle(++memberCount)
        showLoading()

        // REMOTE contacts get update() before their id is used to look up the user.
        if (contact.source() == Contact.ContactSource.REMOTE) {
            contact.update()
        }

        val user = usersHandler.getUser(contact.getId())
        if (user == null) {
            updateSubtitle(--memberCount)
            hideLoading()
            return
        }

        val members: MutableList<String> = ArrayList()
        // Exactly one user id is sent for each selection.
        members.add(user.getUserId())

        // The count is rolled back when adding fails.
        usersHandler.addMembers(localGroup, members, object : UsersHandler.AddMemberCallback {
            override fun onAddSuccess() {
                // The groupCreated setting is cleared even if the activity is already finishing;
                // only the UI work is skipped.
                AppInstance.getInstance().settings().groupCreated = false

                if (isFinishing) {
                    return
                }
                hideLoading()
            }

            override fun onAddError(reason: ApiError.AddMemberError) {
                if (isFinishing) {
                    return
                }
                hideLoading()
                // Undoes the increment from onContactSelected, e.g. 5 goes back to 4.
                updateSubtitle(--memberCount)
                Toast.makeText(
                    this@EditListContactsActivity,
                    getString(R.string.could_not_add, user.fullName), Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    override fun onCleanUp() {
    }

    override fun onContactDeselected(position: Int, contact: Contact?) {
        if (contact == null) {
            return
        }
        // Decremented before the server confirms; a failed removal restores the count.
        updateSubtitle(--memberCount)
        showLoading()

        // A null user restores the count and hides the loading indicator before returning.
        val user = usersHandler.getUser(contact.getId())

        if (user == null) {
            updateSubtitle(++memberCount)
            hideLoading()
            return
        }

        val members: MutableList<String> = java.util.ArrayList()
        members.add(user.getUserId())

        // The callbacks mirror the add path: on success only the overlay is hidden, and on error
        // the count is restored.
        usersHandler.removeMembers(localGroup, members, object : UsersHandler.RemoveMemberCallback {


            override fun onRemoveSuccess() {
                // As on add, the setting is cleared before the finishing check.
                AppInstance.getInstance().settings().groupCreated = false

                if (isFinishing) {
                    return
                }
                hideLoading()
            }

            override fun onRemoveError(reason: ApiError.RemoveMemberError) {
                if (isFinishing) {
                    return
                }
                hideLoading()
                updateSubtitle(++memberCount)
                Toast.makeText(
                    this@EditListContactsActivity,
                    getString(R.string.could_not_remove, user.fullName), Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    override fun contactListInitialized() {
        // Selection is enabled and this activity becomes the selection listener only after the
        // fragment's list exists.
        contactsFragment.setMultiSelection(true)
        contactsFragment.setSelectable(true)
        contactsFragment.setSelectionListener(this)
        contactsFragment.setSectionsEnabled(false)

        // Show the list after a short delay, replacing the loading indicator
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the 500 ms wait and the reveal are cancelled if the
            // activity is destroyed first.
            delay(500L)
            contactsContainer.visibility = View.VISIBLE
            loadingIndicator.visibility = View.GONE
            loadingIndicatorWrapper.visibility = View.GONE
        }
    }

    override fun onSearchOpened() {
    }

    override fun onSearchClosed() {
        // Closing search clears the fragment's filter; the list is already filtered as the text
        // changes, so submit does nothing.
        contactsFragment.clearSearch()
    }

    override fun onSearchTextChanged(text: String) {
        contactsFragment.search(text)
    }

    override fun onSearchQuerySubmitted(text: String) {
    }

}
