/*
 * Screen for starting a new federated chat. restoreState inflates the layout, sets up the toolbar
 * and connection bar, and takes the shared NewChatHelper and the fragment declared in the layout
 * before registering itself with addLifecycleListener. Connection and network callbacks feed the
 * online state into the fragment's create button, and a selected contact starts a chat through the
 * helper. onUnfederated finishes the affinity stack and reopens MainActivity flagged as
 * unfederated.
 */
package com.melronix.messenger.chat

import android.content.Intent
import android.os.Bundle
import com.melronix.core.entities.IContact
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.Toolbar
import unnamed.ConnectionStateListener
import com.melronix.core.helpers.NewChatHelper
import unnamed.PermissionResultListener

class FederatedChatCreateActivity : BaseActivity(), ConnectionStateListener, PermissionResultListener {

    companion object {}

    private lateinit var toolbar: Toolbar
    private lateinit var federatedChatFragment: FederatedChatCreateFragment
    /**
     * The shared selection helper, assigned in restoreState as GroupChatSelectContactsActivity does.
     */
    private lateinit var newChatHelper: NewChatHelper

    private var notificationBar: TopNotificationStatusConnection? = null

    public override fun onSessionReady() {
    }

    override fun onConnectionChanged(b: Boolean) {
        // The bar is nullable, so updates are skipped when the layout lookup returned null.
        notificationBar?.applyOnlineState(b)
    }

    override fun restoreState(bundle: Bundle?) {
        setContentView(R.layout.activity_federated_chat_create)

        notificationBar = findViewById(R.id.v_notification_bar)

        notificationBar?.setStatusBarColor(R.color.base_background)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setToolbarTitle(getString(R.string.new_chat))
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener { onBackPressed() }

        newChatHelper = NewChatHelper.instance
        setSupportActionBar(toolbar)

        federatedChatFragment = supportFragmentManager.findFragmentById(R.id.fragment_federated_chat_create) as FederatedChatCreateFragment
        addLifecycleListener(this)
    }

    override fun onContactSelected(contact: IContact) {
        // newChatHelper is lateinit, so a selection made before restoreState has run throws.
        newChatHelper.startChat(contact)
    }

    override fun onReset() {
    }

    override fun refreshFragment() {
        federatedChatFragment.canCreate = networkOnline
        federatedChatFragment.updateCreateButtonState()
    }

    override fun networkStateDidChange(online: Boolean) {
        networkOnline = online

        // The stored online state is updated even while the activity is finishing, but the
        // fragment is only touched when it is not.
        if (!this.isFinishing) {
            federatedChatFragment.canCreate = online
            federatedChatFragment.updateCreateButtonState()
        }
    }

    override fun onUnfederated() {
        // Finishes this activity and those below it with the same affinity, then starts
        // MainActivity with UNFEDERATED set to true in its extras.
        finishAffinity()
        val intent = Intent(this, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("UNFEDERATED", true)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onHidden() {
    }

    override fun onShown() {
    }

    override fun onCleared() {
    }
}
