/*
 * Builds the screen from a layout with a toolbar and a status bar view, then passes the network
 * and connection callbacks it gets as a BaseActivity on to that status view.
 */
package com.melronix.messenger.reactions

import android.os.Bundle
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar

class ReactionsListActivity : BaseActivity() {

    /**
     * Stays null until restoreState looks it up, so the callbacks below do nothing if they arrive
     * before then.
     */
    private var statusConnection: TopNotificationStatusConnection? = null

    override fun restoreState(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_reactions_list)
        statusConnection = findViewById(R.id.v_notification_bar)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(R.string.report)
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default handling.
            onBackPressedDispatcher.onBackPressed()
        }
        setSupportActionBar(toolbar)
    }

    override fun onSessionReady() {
        // Nothing to do here
    }

    override fun networkStateDidChange(bIsOnline: Boolean) {
        // The flag is stored on the activity before the status view is asked to update.
        networkOnline = bIsOnline
        statusConnection?.postUpdate()
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        statusConnection?.applyOnlineState(isConnected)
    }
}
