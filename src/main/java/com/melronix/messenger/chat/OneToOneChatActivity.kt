/*
 * Hosts OneToOneChatFragment under a searchable toolbar and a connection status bar. restoreState
 * inflates the layout, finds the fragment, and copies forwarding and sharing extras and a target
 * user from the intent onto it. Search toolbar callbacks then become search or clearSearch calls
 * on the fragment, and network callbacks update the status bar.
 */
package com.melronix.messenger.chat

import android.os.Bundle
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.contacts.Contact
import com.melronix.messenger.uicomponents.SearchableToolbar
import com.melronix.twandroid.Melronix
import com.melronix.messenger.uicomponents.SearchableToolbar.OnSearchListener

class OneToOneChatActivity : BaseActivity(), OnSearchListener {

    private lateinit var oneToOneChatFragment: OneToOneChatFragment
    private lateinit var toolbar: SearchableToolbar
    private var topNotificationStatusConnection: TopNotificationStatusConnection? = null

    override fun onSessionReady() {
        // Nothing to do here.
    }

    override fun networkStateDidChange(online: Boolean) {
        networkOnline = online
        // The bar is null until restoreState looks it up, so earlier network callbacks only update
        // networkOnline.
        topNotificationStatusConnection?.postUpdate()
    }

    override fun onConnectionChanged(hasConnection: Boolean) {
        topNotificationStatusConnection?.applyOnlineState(hasConnection)
    }

    override fun restoreState(state: Bundle?) {
        setContentView(R.layout.activity_one_to_one_chat)

        oneToOneChatFragment = supportFragmentManager.findFragmentById(R.id.one_to_one_chat_fragment) as OneToOneChatFragment

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        topNotificationStatusConnection = findViewById(R.id.v_notification_bar)
        topNotificationStatusConnection?.setStatusBarColor(R.color.base_background)

        toolbar.setOnBackListener { finish() }
        toolbar.setOnSearchListener(this)
        toolbar.setToolbarTitle(getString(R.string.new_chat))

        // Forward text wins over a forward message id when both extras are present; the attachment
        // id and shared file are read independently.
        intent?.let { intent ->
            if (intent.hasExtra("FORWARD_MESSAGE_TEXT")) {
                oneToOneChatFragment.forwardMessageText = intent.getStringExtra("FORWARD_MESSAGE_TEXT")
            } else if (intent.hasExtra("FORWARD_MESSAGE_ID")) {
                oneToOneChatFragment.forwardMessageId = intent.getStringExtra("FORWARD_MESSAGE_ID")
            }
            if (intent.hasExtra("FORWARD_ATTACHMENT_ID")) {
                // -1L is returned only if the extra exists but is not a long.
                oneToOneChatFragment.forwardAttachmentId = intent.getLongExtra("FORWARD_ATTACHMENT_ID", -1L)
            }
            if (intent.hasExtra("FILE_TO_SHARE")) {
                oneToOneChatFragment.fileToShare = intent.getStringExtra("FILE_TO_SHARE")
            }
            val userId = intent.getStringExtra("USER_ID")
            // The contact is set only when the user id resolves to a known user; otherwise the
            // fragment keeps whatever contact it had.
            userId?.let {
                val user = Melronix.getInstance().usersHandler.getUser(userId)
                val chatContact = if (user == null) {
                    null
                } else {
                    Contact(user)
                }
                if (chatContact != null) {
                    oneToOneChatFragment.contact = chatContact
                }
            }
        }
    }

    override fun onSearchQuerySubmitted(searchText: String) {
        // do nothing.
    }

    override fun onSearchClosed() {
        oneToOneChatFragment.clearSearch()
    }

    override fun onSearchTextChanged(text: String) {
        // An emptied query is treated like closing search, so the fragment's filter and stored
        // query are reset instead of searching for empty text.
        if (text.isEmpty()) {
            oneToOneChatFragment.clearSearch()
        } else {
            oneToOneChatFragment.search(text)
        }
    }

    companion object
}
