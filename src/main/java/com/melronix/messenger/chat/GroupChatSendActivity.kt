/*
 * Hosts GroupChatSendFragment under a toolbar titled for a new chat, with its action button
 * hidden. The launch intent's IS_BROADCAST_CHAT flag is copied into the fragment's isPhotoPending.
 * Network changes set the fragment's form validity and refresh its send button, and photo picker
 * results arriving here are passed to the fragment's photoPickerHandler. restoreState has to run
 * first, because these callbacks use the fragment it looks up.
 */
package com.melronix.messenger.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar
import unnamed.KeepAnnotation
import unnamed.PermissionResultListener

@KeepAnnotation
class GroupChatSendActivity : BaseActivity(), PermissionResultListener {
    companion object {}
    
    private var topNotificationConnection: TopNotificationStatusConnection? = null
    private lateinit var toolbar: Toolbar
    private lateinit var groupChatSendFragment: GroupChatSendFragment

    public override fun restoreState(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_group_chat_send)
        topNotificationConnection = findViewById(R.id.v_notification_bar)
        topNotificationConnection?.setStatusBarColor(R.color.base_background)

        toolbar = findViewById(R.id.toolbar)
        toolbar.run{
            setToolbarTitle(getString(R.string.new_chat))
            setActionButtonVisible(false)
            setOnBackListener {
                onBackPressed()
            }
        }

        setSupportActionBar(toolbar)
        groupChatSendFragment = supportFragmentManager.findFragmentById(R.id.fragment_group_chat_send) as GroupChatSendFragment
        // Without the extra, isPhotoPending is set to false.
        intent?.let {
            groupChatSendFragment.isPhotoPending = it.getBooleanExtra("IS_BROADCAST_CHAT", false)
        }
        // Passes this activity, a PermissionResultListener, to addLifecycleListener once the views
        // and the fragment are ready.
        addLifecycleListener(this)
    }

    override fun onSessionReady() {
        //no-op
    }

    override fun onConnectionChanged(isConnected: kotlin.Boolean) {
        topNotificationConnection?.applyOnlineState(isConnected)
    }

    override fun networkStateDidChange(networkAvailable: kotlin.Boolean) {
        networkOnline = networkAvailable
        // Skipped while finishing. Otherwise the fragment's isFormValid is set straight from the
        // network state, so going offline marks the form invalid, and then updateSendButton is
        // called.
        if (!isFinishing) {
            groupChatSendFragment.isFormValid = networkOnline
            groupChatSendFragment.updateSendButton()
        }
    }

    /**
     * Replays the stored network state through networkStateDidChange, so the fragment's form flag
     * and send button are reapplied without a new network event.
     */
    fun refreshNetworkState() {
        networkStateDidChange(networkOnline)
    }

    fun onSendStarted() {
        // Unused
    }

    fun onSendFinished() {
        // Unused
    }

    fun onPhotoPickerOpened() {
        // Unused
    }

    fun onPhotoPickerClosed() {
        // Unused
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are forwarded. Request codes 1 and 2 go to the fragment's
        // photoPickerHandler with their original code and result, and any other code is dropped.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1, 2 -> groupChatSendFragment
                        .photoPickerHandler.handleActivityResult(requestCode, resultCode, data)
                else -> {
                    // Not handled
                }
            }
        }
    }
}
