/*
 * Screen for editing a chat's members. The chat comes from saved state or from the launching
 * intent's CHAT_ID, and the screen finishes if neither yields a known chat. It then wires a
 * SearchableToolbar and the ModifyChatMembersFragment declared in the layout, and seeds the
 * fragment with the chat's user and group subscribers mapped to contacts. The shared
 * ModifyChatMembersHelper gets this activity as listener during setup and is bound and loaded in
 * startHelper. Later member counts are computed from the helper on a background executor and
 * posted to the main thread.
 */
package com.melronix.messenger.chat

import android.os.Bundle
import an.ChatMemberMapper
import com.melronix.messenger.ChatMembersCallback
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.SearchableToolbar
import com.melronix.twandroid.Melronix
import com.melronix.core.ChatsHandler
import com.melronix.core.IAppExecutors
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IChat
import om.Contact
import qo.ChatUtils

class ModifyChatMembersActivity : BaseActivity(), ModifyChatMembersHelper.ModifyChatMembersListener,
    SearchableToolbar.OnSearchListener, ChatMembersCallback {

    private lateinit var chatsHandler: ChatsHandler
    private lateinit var usersHandler: UsersHandler
    private lateinit var modifyChatMembersHelper: ModifyChatMembersHelper
    private lateinit var appExecutors: IAppExecutors

    private var chat: IChat? = null

    protected lateinit var fragment: ModifyChatMembersFragment
    protected lateinit var toolbar: SearchableToolbar
    private var topNotificationBar: TopNotificationStatusConnection? = null

    override fun setUpContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_chat_add_members)
        chatsHandler = Melronix.getInstance().chatsHandler
        usersHandler = Melronix.getInstance().usersHandler
        appExecutors = Melronix.getInstance().appExecutors
        // The !! throws if the helper singleton does not exist yet when the screen is set up.
        modifyChatMembersHelper = ModifyChatMembersHelper.getInstance()!!

        modifyChatMembersHelper.setListener(this)

        topNotificationBar = findViewById(R.id.v_notification_bar)
        topNotificationBar?.setBarColor(R.color.base_background)
        val intent = intent

        // Saved state wins over the intent; it holds the id written in onSaveInstanceState under
        // the same key.
        if (savedInstanceState != null) {
            // activity recreated by device (from a low memory state or from background)
            val chatId = savedInstanceState.getString("CHAT_ID")

            if (chatId != null) {
                chat = chatsHandler.getChat(chatId)
            }
        } else if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val chatId = bundle.getString("CHAT_ID")

                if (chatId != null) {
                    chat = chatsHandler.getChat(chatId)
                }
            }
        }

        // Returning here leaves toolbar and fragment uninitialised, so everything below depends on
        // a chat having been found.
        if (chat == null) {
            finish()
            return
        }

        // Set up toolbar
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setToolbarTitle(getString(R.string.modify_chat_members))
        toolbar.setOnBackListener(object : SearchableToolbar.OnBackListener {
            override fun onBack() {
                this@ModifyChatMembersActivity.finish()
            }
        })
        toolbar.setOnSearchListener(this)

        // Init fragment
        val fragmentManager = supportFragmentManager
        this.fragment = fragmentManager.findFragmentById(R.id.modify_chat_members_fragment) as ModifyChatMembersFragment
        // chat cannot be null here because the null case returned above.
        fragment.setChat(this.chat!!)

        if (this.intent != null) {
            val mapper = ChatMemberMapper()
            val contacts = ArrayList<Contact>()
            // User subscribers are added before group subscribers, in that order, to one list.
            contacts.addAll(mapper.mapUsers(this.chat!!.userSubscribers))
            contacts.addAll(mapper.mapGroups(this.chat!!.groupSubscribers))

            fragment.setContacts(contacts)

            showMemberCount(ChatUtils.sizeOf(contacts))
        }

        // Registering this ChatMembersCallback is what lets refreshChatMembers be called later.
        registerCallback(this)
    }

    override fun onNetworkStatusChanged(isConnected: Boolean) {
        super.onNetworkStatusChanged(isConnected)

        topNotificationBar?.refreshStatus()
    }

    override fun refreshChatMembers() {
        if (chat == null) return

        // Count the members off the main thread, then show the count on it
        appExecutors.background()
            .execute {
                // Despite its name this value is a count. It is taken from the helper's current
                // members rather than from the chat's subscribers used at setup.
                val contacts = ChatUtils.sizeOf(modifyChatMembersHelper.currentMembers())

                appExecutors.mainThread()
                    .execute { showMemberCount(contacts) }
            }
    }

    private fun showMemberCount(count: Int) {
        // The main-thread post can arrive after finish() has been called, so a finishing screen is
        // not updated.
        if (isFinishing) {
            return
        }
        // With a count of 5 and a configured maximum of 50, the subtitle reads "5 / 50".
        toolbar.setToolbarSubtitle("$count / ${Melronix.getConfiguration().getMaxChatMembers()}")
    }

    override fun startHelper() {
        // The activity is bound to the helper before load is requested.
        modifyChatMembersHelper.bind(this)
        modifyChatMembersHelper.load()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString("CHAT_ID", chat!!.chatId)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onSearchTextChanged(text: String) {
        // Each change of the search text is passed straight to the fragment; previews are ignored.
        fragment.applySearch(text)
    }

    override fun onSearchTextPreview(text: String) {}

    override fun onLoadingStarted() {}

    override fun onLoadingFinished() {}

    override fun onContentReady() {}

    override fun onTopBarVisibilityChanged(visible: Boolean) {
        // The bar is nullable, so nothing happens when the layout has none.
        topNotificationBar?.setBarVisible(visible)
    }

    override fun onSelectionChanged() {}

    override fun onListUpdated() {}

    override fun onSearchClosed() {
        // Closing the search does not call applySearch; the fragment refreshes its current tab
        // instead.
        fragment.refreshCurrentTab()
    }

    override fun onMembersUpdated() {}

    companion object
}
