/*
 * Hosts SelectChatsFragment and forwards the back button and toolbar search to it. Back, from the
 * system or from the toolbar arrow, goes through the fragment's confirmClose. That method either
 * finishes the activity or asks about unsaved changes. Search filters live as the text changes:
 * each change sets the fragment's searchQuery and calls applySearchFilter. Closing search clears
 * the query, and submitting it adds nothing.
 */
package com.melronix.messenger.ptt

import android.os.Bundle
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.SearchableToolbar
import com.melronix.messenger.uicomponents.SearchableToolbar.OnSearchListener

class SelectChatsActivity : BaseActivity(), OnSearchListener {

    private lateinit var selectChatsFragment: SelectChatsFragment
    private var notificationBar: TopNotificationStatusConnection? = null

    /**
     * The layout is set here and the fragment is looked up in it. selectChatsFragment is usable
     * only after this has run, and the back and search callbacks below depend on it.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_ptt_chat_list)
        selectChatsFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_ptt_chat_list) as SelectChatsFragment

        notificationBar = findViewById(R.id.v_notification_bar_ptt)
        notificationBar?.setStatusBarColor(R.color.base_background)
        val chatsToolbar = findViewById<SearchableToolbar>(R.id.toolbar)
        chatsToolbar.setToolbarTitle(getString(R.string.push_to_talk_chats))
        chatsToolbar.setOnBackListener { onBackPressed() }
        chatsToolbar.setOnSearchListener(this)
        setSupportActionBar(chatsToolbar)
    }

    override fun onSessionReady() {
    }

    override fun onBackPressed() {
        selectChatsFragment.confirmClose()
    }

    // ///////////////////////////////////////////////////////////////////////
    // TOP NOTIFICATION
    // ///////////////////////////////////////////////////////////////////////
    override fun onConnectionChanged(connected: Boolean) {
        // The bar is nullable, so if the layout has no such view the connection state is simply
        // not shown.
        notificationBar?.applyOnlineState(connected)
    }

    // ///////////////////////////////////////////////////////////////////////
    // SEARCH
    // ///////////////////////////////////////////////////////////////////////
    override fun onSearchQuerySubmitted(query: String) {
        // Do nothing
    }

    override fun onSearchClosed() {
        with(selectChatsFragment) {
            searchQuery = ""
            applySearchFilter()
        }
    }

    override fun onSearchTextChanged(query: String) {
        with(selectChatsFragment) {
            // An empty text resets the query, which makes applySearchFilter show every loaded chat
            // without matching on the background executor.
            if (query.isEmpty()) {
                searchQuery = ""
                applySearchFilter()
            } else {
                searchQuery = query
                applySearchFilter()
            }
        }
    }
}
