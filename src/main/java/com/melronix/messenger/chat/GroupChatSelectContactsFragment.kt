/*
 * Shows tabbed contact pages for choosing chat members, plus a Next button that opens the send
 * screen. The pages sit in a ViewPager2 fed by ContactsPagerAdapter2, and search calls from the
 * hosting activity reach only the page of the selected tab. Selection lives in the shared
 * NewChatHelper. Each change and each tab switch re-checks the count against the app's member
 * limit, which enables Next or shows a warning. The hosting activity fills the forward and share
 * fields; once the send screen returns a chat id, onActivityResult uploads the shared file, sends
 * the forwarded text and reopens MainActivity on that chat.
 */
package com.melronix.messenger.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melronix.core.entities.IContact
import com.melronix.core.helpers.NewChatHelper
import com.melronix.messenger.R
import com.melronix.messenger.main.MainActivity
import com.melronix.twandroid.FileHelper
import com.melronix.twandroid.Melronix
import java.io.File
import java.util.UUID
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import unnamed.AttachmentTypeResolver
import unnamed.AttachmentUploadCallback
import unnamed.ChatSendingHelper
import unnamed.ClickHandler
import javax.inject.Provider
import unnamed.ContactsPagerAdapter2
import com.melronix.messenger.utils.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.MessageSender
import unnamed.TabSelectionListener
import unnamed.UuidGenerator

/**
 * Displays the contacts selection view for creating a new chat.
 * The view contains tabs and enables contact selection from multiple lists.
 */
class GroupChatSelectContactsFragment : Fragment(R.layout.fragment_one_to_one_chat), NewChatHelper.IContactSelectionChangedListener {

    companion object {}
    
    lateinit var viewPager: ViewPager2
    lateinit var groupChatTabsAdapter: ContactsPagerAdapter2
    lateinit var tabLayout: TabLayout
    lateinit var nextIconView: ImageView
    /**
     * Built in onViewCreated and null until then, so the forwarded-text send in onActivityResult
     * is skipped if that never ran.
     */
    var sendMessageHandler: MessageSender? = null
    val newChatHelper: NewChatHelper = NewChatHelper.instance
    @JvmField
    var searchQuery = ""
    @JvmField
    var isBroadcastChat = false
    var forwardMessageId: String? = null
    var forwardMessageText: String? = null
    var forwardAttachmentId: Long? = null
    var fileToShare: String? = null
    /**
     * Filled by GroupChatSelectContactsActivity from the launch intent, which then copies it into
     * the adapter's selection.
     */
    val selectedContacts = mutableListOf<IContact>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val chatsHandler = Melronix.getInstance().chatsHandler
        // The Provider hands MessageSender the chats handler captured when the view was created.
        sendMessageHandler = MessageSender(Provider {
            chatsHandler
        })

        nextIconView = view.findViewById(R.id.next_icon)
        // Next opens the group send screen (ClickHandler 21: GroupChatSendActivity with
        // IS_BROADCAST_CHAT, request 1), whose new chat id onActivityResult takes; the call it had,
        // MainActivity.openChatFragmentForNewChat, exists nowhere.
        nextIconView.setOnClickListener(ClickHandler(21).also { it.target = this })
        // The adapter starts with an empty selection and query, and the hosting activity later
        // replaces the selection with the intent's contacts.
        groupChatTabsAdapter = ContactsPagerAdapter2(childFragmentManager, lifecycle).apply {
            this.selectedContacts = ArrayList<IContact>()
            searchQuery = ""
        }

        viewPager = view.findViewById(R.id.view_pager)
        viewPager.run{
            // A limit of 4 keeps up to four pages on each side of the current one alive, so
            // switching tabs does not drop a page's fragment.
            offscreenPageLimit = 4
            adapter = groupChatTabsAdapter
        }
        tabLayout = view.findViewById(R.id.tab_layout)

        // Link the TabLayout and the ViewPager2 together
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.icon = ContextCompat.getDrawable(requireContext(), groupChatTabsAdapter.TAB_ICONS_RES[position])
        }.attach()
        // Switching tabs re-runs the limit check. An over-limit selection therefore shows the
        // error dialog again on each switch.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onContactSelectionChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Called once directly so Next reflects the current selection before any change event
        // arrives. The listener is registered afterwards and removed in onDestroyView.
        onContactSelectionChanged()
        newChatHelper.addContactSelectionChangedListener(this)
    }

    override fun onDestroyView() {
        newChatHelper.removeContactSelectionChangedListener(this)
        super.onDestroyView()
    }

    /**
     * Positions 0, 1 and 2 map to the contacts, lists and circles pages, and every other position
     * maps to the bots page. Only the selected page reloads, and a page not created yet is
     * skipped.
     */
    fun clearSearch() {
        when (tabLayout.selectedTabPosition) {
            0 -> {
                groupChatTabsAdapter.searchQuery = ""
                groupChatTabsAdapter.contactsFragment?.reloadContacts(false)
            }
            1 -> {
                groupChatTabsAdapter.searchQuery = ""
                groupChatTabsAdapter.listsFragment?.reloadContacts(false)
            }
            2 -> {
                groupChatTabsAdapter.searchQuery = ""
                groupChatTabsAdapter.circlesFragment?.reloadContacts(false)
            }
            else -> {
                groupChatTabsAdapter.searchQuery = ""
                groupChatTabsAdapter.botsFragment?.reloadContacts(false)
            }
        }
    }

    /**
     * Stores the query here and on the adapter, then pushes it only to the selected page, using
     * the same position mapping as clearSearch.
     */
    fun searchContacts(query: String) {
        searchQuery = query

        when (tabLayout.selectedTabPosition) {
            0 -> {
                groupChatTabsAdapter.searchQuery = query
                groupChatTabsAdapter.contactsFragment?.updateSearchQuery(query)
            }
            1 -> {
                groupChatTabsAdapter.searchQuery = query
                groupChatTabsAdapter.listsFragment?.updateSearchQuery(query)
            }
            2 -> {
                groupChatTabsAdapter.searchQuery = query
                groupChatTabsAdapter.circlesFragment?.updateSearchQuery(query)
            }
            else -> {
                groupChatTabsAdapter.searchQuery = query
                groupChatTabsAdapter.botsFragment?.updateSearchQuery(query)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and results without data are ignored. Request code 1 is the send
        // screen launched by Next, and a missing CHAT_ID leaves this screen open.
        if (Activity.RESULT_OK == resultCode && data != null) {
            when (requestCode) {
                1 -> {
                    val chatId = data.getStringExtra("CHAT_ID")
                    if (null != chatId) {
                        fileToShare?.let {
                            val uri = Uri.parse(it)
                            val file = File(uri.path!!)
                            val chat = Melronix.getInstance().chatsHandler.getChat(chatId)
                            Melronix.getInstance().attachmentUploadHandler.run {
                                // The listener is set before the session decision so both branches
                                // report to it. A new session starts only if the file exists and
                                // none is already running; otherwise the current session is
                                // finished.
                                setAssetUploadListener(AttachmentUploadCallback(chat, this@GroupChatSelectContactsFragment))
                                if (file.exists() && !uploadSessionExists()) {
                                    val uploadFiles = ArrayList<File>()
                                    uploadFiles.add(File(uri.path!!))
                                    // The session holds this single file and uses the chat's
                                    // encryptionSecret. Its attachment type comes from the MIME
                                    // type guessed from the file name.
                                    startNewUploadSession(chat.encryptionSecret, uploadFiles, AttachmentTypeResolver.getAttachmentType(FileHelper().getMimeType(file.name)))
                                } else {
                                    finishCurrentUploadSession()
                                }
                            }
                        }
                        // Forwarded text goes out as a new message with a fresh random UUID and
                        // the chat's send settings, and only when the chat lookup returns a chat.
                        forwardMessageText?.let {
                            val chat = Melronix.getInstance().chatsHandler.getChat(chatId)
                            chat?.let {safeChat->
                                sendMessageHandler?.sendMessage(
                                        chat = safeChat,
                                        text = it,
                                        uuid = UuidGenerator.format(UUID.randomUUID()),
                                        roleNames = ChatSendingHelper.sendSettingsFor(safeChat))
                            }
                        }

                        // MainActivity is opened on the new chat. The forwarded message and
                        // attachment ids are added only when a forward message id is set.
                        val intent = Intent(requireActivity(), MainActivity::class.java).apply {
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            putExtra("CHAT_ID", chatId)
                            forwardMessageId?.let {
                                putExtra("FORWARD_MESSAGE_ID", it)
                                putExtra("FORWARD_ATTACHMENT_ID", forwardAttachmentId)
                            }
                        }
                        startActivity(intent)
                        // finishAffinity closes this activity and those below it with the same
                        // affinity, so pressing back does not return to the selection screens.
                        requireActivity().finishAffinity()
                    }
                }
                else -> {
                    // not handled
                }
            }
        }
    }

    /**
     * Example with a limit of 50: a count of 51 disables Next, shows the error dialog and returns.
     * A count of 50 enables Next when the list is non-empty and also calls onMaxMembersReached. An
     * empty list disables Next.
     */
    override fun onContactSelectionChanged() {
        val contacts = newChatHelper.getContacts()
        val contactsCount = AppUtils.countContacts(contacts)

        if (contactsCount > Melronix.appSettings().maxChatMembers) {
            nextIconView.setImageResource(R.drawable.next_button1_inactive)
            nextIconView.isEnabled = false

            // The dialog needs an attached context; when the fragment is detached, only the button
            // is updated.
            if (context != null) {
                AlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.max_contacts_number_error, Melronix.appSettings().maxChatMembers.toString()))
                        .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .create().show()
            }
            return
        } else {
            // Next depends on whether the list is non-empty, not on the count from countContacts.
            if (contacts.isEmpty().not()) {
                nextIconView.run{
                    setImageResource(R.drawable.next_button1_active)
                    isEnabled = true
                }
            } else {
                nextIconView.run{
                    setImageResource(R.drawable.next_button1_inactive)
                    isEnabled = false
                }
            }

            // Counts above the limit returned earlier, so this runs only when the count equals the
            // limit.
            if (contactsCount >= Melronix.appSettings().maxChatMembers) {
                AppUtils.onMaxMembersReached(context)
            }
        }
    }
}
