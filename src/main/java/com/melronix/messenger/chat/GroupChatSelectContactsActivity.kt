/*
 * Lets the user pick members for a group or broadcast chat. It lays out the screen and seeds the
 * shared NewChatHelper selection and the embedded GroupChatSelectContactsFragment with contacts
 * and forward data from the launching intent. It also routes toolbar search text to that fragment.
 * Both this activity and the fragment listen to the helper, and on each change this activity
 * redraws the horizontal strip of picked contacts and the "count / maximum" subtitle. restoreState
 * must run before any callback, because the callbacks use the lateinit views it assigns.
 */
package com.melronix.messenger.chat

import android.os.Bundle
import com.melronix.core.entities.IContact
import com.melronix.core.helpers.NewChatHelper
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.contacts.HorizontalContactList
import com.melronix.messenger.uicomponents.SearchableToolbar
import com.melronix.twandroid.Melronix
import com.melronix.messenger.utils.AppUtils
import unnamed.KeepAnnotation
import unnamed.OnContactRemovedListener
import com.melronix.messenger.uicomponents.SearchableToolbar.OnSearchListener
import unnamed.toGroupContacts
import unnamed.toUserContacts

@KeepAnnotation
class GroupChatSelectContactsActivity : BaseActivity(), OnSearchListener, NewChatHelper.IContactSelectionChangedListener, OnContactRemovedListener {
    companion object {}

    private var topNotificationConnection: TopNotificationStatusConnection? = null
    private lateinit var groupChatFragment: GroupChatSelectContactsFragment
    private lateinit var newChatHelper: NewChatHelper
    private lateinit var toolbar: SearchableToolbar
    private lateinit var contactList: HorizontalContactList

    public override fun restoreState(savedInstanceState: Bundle?) {
        // The layout has to be set first, since every findViewById and the fragment lookup below
        // resolve against it. The fragment is cast without a null check, so a layout lacking
        // group_chat_fragment throws here.
        setContentView(R.layout.activity_group_chat)

        topNotificationConnection = findViewById(R.id.v_notification_bar)
        topNotificationConnection?.setStatusBarColor(R.color.base_background)
        groupChatFragment = supportFragmentManager.findFragmentById(R.id.group_chat_fragment) as GroupChatSelectContactsFragment
        contactList = findViewById(R.id.contacts_list)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setOnBackListener {
            onBackPressed()
        }
        toolbar.setOnSearchListener(this)
        toolbar.setToolbarTitle(getString(R.string.add_members))

        // The selection is cleared before this activity subscribes, so picks left in the helper by
        // an earlier screen do not reach the strip. For example, a count of 0 with a limit of 50
        // shows "1 / 50".
        newChatHelper = NewChatHelper.instance
        newChatHelper.clearSelectedContacts()
        newChatHelper.addContactSelectionChangedListener(this)
        updateToolbarSubtitle(AppUtils.countContacts(newChatHelper.getContacts()) + 1)

        // Taps that remove a contact from the strip come back through onContactRemoved.
        contactList.setContactRemovedListener(this)

        // Every extra is optional: absent id lists add nothing, and the forward fields keep their
        // null defaults unless their key is present.
        intent?.let {
            val usersHandler = Melronix.getInstance().usersHandler
            groupChatFragment.isBroadcastChat = it.getBooleanExtra("IS_BROADCAST_CHAT", false)

            val selectedContacts = mutableListOf<IContact>()
            val selectedUserIds = it.getStringArrayListExtra("SELECTED_USER_IDS")
            val selectedGroupIds = it.getStringArrayListExtra("SELECTED_GROUP_IDS")

            // Users are added before groups, so the combined list keeps that order.
            selectedUserIds?.let { users->
                selectedContacts.addAll(usersHandler.getUsersByIds(users).toUserContacts())
            }

            selectedGroupIds?.let { groups->
                selectedContacts.addAll(usersHandler.getGroupsByIds(groups).toGroupContacts())
            }

            if (it.hasExtra("FORWARD_MESSAGE_ID")) {
                groupChatFragment.forwardMessageId = it.getStringExtra("FORWARD_MESSAGE_ID")
            }
            if (it.hasExtra("FORWARD_MESSAGE_TEXT")) {
                groupChatFragment.forwardMessageText = it.getStringExtra("FORWARD_MESSAGE_TEXT")
            }
            if (it.hasExtra("FORWARD_ATTACHMENT_ID")) {
                // getLongExtra yields -1 when the key exists but holds no long value.
                groupChatFragment.forwardAttachmentId = it.getLongExtra("FORWARD_ATTACHMENT_ID", -1)
            }
            if (it.hasExtra("FILE_TO_SHARE")) {
                groupChatFragment.fileToShare = it.getStringExtra("FILE_TO_SHARE")
            }

            // The same contacts go to the fragment, the helper and the tab adapter, so each page
            // starts with the intent's selection already marked.
            groupChatFragment.selectedContacts.run {
                clear()
                addAll(selectedContacts)
            }
            groupChatFragment.newChatHelper.addContacts(selectedContacts)
            groupChatFragment.groupChatTabsAdapter?.apply {
                this.selectedContacts.run {
                    clear()
                    addAll(groupChatFragment.selectedContacts)
                }

                contactsFragment?.setSelectedContacts(groupChatFragment.selectedContacts)
                // The other three pages are updated only once their views exist, because their
                // contactsList belongs to the view. Pages not created yet are skipped.
                listsFragment?.takeIf { isAdded->
                    isAdded.isViewCreated()
                }?.run {
                    contactsList.setSelectedContacts(groupChatFragment.selectedContacts)
                }
                circlesFragment?.takeIf { isAdded->
                    isAdded.isViewCreated()
                }?.run {
                    contactsList.setSelectedContacts(groupChatFragment.selectedContacts)
                }
                botsFragment?.takeIf { isAdded->
                    isAdded.isViewCreated()
                }?.run {
                    contactsList.setSelectedContacts(groupChatFragment.selectedContacts)
                }
            }
        }
    }

    /**
     * Unregisters through NewChatHelper.instance instead of the lateinit field, so this step does
     * not depend on restoreState having assigned it.
     */
    override fun onDestroy() {
        NewChatHelper.instance.removeContactSelectionChangedListener(this)
        super.onDestroy()
    }

    override fun onSessionReady() {
        // Unused
    }

    override fun onConnectionChanged(isConnected: kotlin.Boolean) {
        topNotificationConnection?.applyOnlineState(isConnected)
    }

    override fun networkStateDidChange(networkAvailable: kotlin.Boolean) {
        // The state is stored on the base class so later reads see it, and then the bar is asked
        // to refresh.
        networkOnline = networkAvailable
        topNotificationConnection?.postUpdate()
    }

    private fun updateToolbarSubtitle(total: Int) {
        // Skipped while finishing, so a late helper callback does not touch the toolbar of a
        // closing screen.
        if(isFinishing) {
            return
        }
        toolbar.setToolbarSubtitle("$total / ${Melronix.appSettings().maxChatMembers}")
    }

    /**
     * An emptied field restores the unfiltered list instead of searching for an empty string. Both
     * calls act only on the selected tab.
     */
    override fun onSearchTextChanged(query: kotlin.String) {
        when (query.length) {
            0 -> groupChatFragment.clearSearch()
            else -> groupChatFragment.searchContacts(query)
        }
    }

    override fun onSearchQuerySubmitted(query: kotlin.String) {
        // ignore it
    }

    override fun onSearchClosed() {
        groupChatFragment.clearSearch()
    }

    /**
     * Removal goes through the shared helper rather than the strip, and the strip is redrawn in
     * onContactSelectionChanged.
     */
    override fun onContactRemoved(contact: IContact) {
        newChatHelper.removeContact(contact)
    }

    /**
     * Runs for every change in the helper, including changes made from the fragment's pages. The
     * strip is rebuilt from the full helper list and made visible even when that list is empty.
     */
    override fun onContactSelectionChanged() {
        contactList.setContacts(newChatHelper.getContacts())

        // The count comes from AppUtils.countContacts rather than the list size, so it can
        // differ from the number of entries.
        val selectedContacts = AppUtils.countContacts(newChatHelper.getContacts())

        contactList.setVisibility(android.view.View.VISIBLE)
        // The subtitle shows one more than the counted selection. For example, 4 counted contacts
        // with a limit of 10 read "5 / 10".
        updateToolbarSubtitle(selectedContacts + 1)
    }
}
