package com.melronix.messenger.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.melronix.core.entities.IContact
import com.melronix.core.entities.SortByCriteria
import com.melronix.core.helpers.NewChatHelper
import com.melronix.messenger.R
import com.melronix.messenger.TopNotificationStatusConnection
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.twandroid.Melronix
import unnamed.BaseContactsFragment
import unnamed.ContactLongClickListener
import unnamed.toGroupContacts
import unnamed.toUserContacts

/**
 * The federated chat's first step (the new-chat options' and NewChatPickerDialog's federated choice), as
 * GroupChatSelectContactsActivity is the group chat's: the user picks federated circles and federated users into
 * NewChatHelper; next opens FederatedChatCreateActivity, which names and creates the chat and hands back its id, and
 * the new chat then opens in MainActivity.
 */
class FederatedChatSelectContactsActivity : BaseActivity(), NewChatHelper.IContactSelectionChangedListener {

    private var notificationBar: TopNotificationStatusConnection? = null
    private lateinit var newChatHelper: NewChatHelper
    private lateinit var nextIconView: TextView

    override fun restoreState(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_federated_chat_select_contacts)
        notificationBar = findViewById(R.id.v_notification_bar)
        notificationBar?.setStatusBarColor(R.color.base_background)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(getString(R.string.add_members))
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener { onBackPressed() }
        setSupportActionBar(toolbar)

        // The shared selection starts empty, as the group chat's picker starts it.
        newChatHelper = NewChatHelper.instance
        newChatHelper.clearSelectedContacts()
        newChatHelper.addContactSelectionChangedListener(this)
        nextIconView = findViewById(R.id.next_icon)
        nextIconView.setOnClickListener {
            startActivityForResult(Intent(this, FederatedChatCreateActivity::class.java), 1)
        }
        onContactSelectionChanged()
    }

    override fun onDestroy() {
        newChatHelper.removeContactSelectionChangedListener(this)
        super.onDestroy()
    }

    override fun onSessionReady() {
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        notificationBar?.applyOnlineState(isConnected)
    }

    override fun networkStateDidChange(networkAvailable: Boolean) {
        networkOnline = networkAvailable
        notificationBar?.postUpdate()
    }

    /** Next is enabled while something is picked. */
    override fun onContactSelectionChanged() {
        val picked = newChatHelper.getContacts().isNotEmpty()
        nextIconView.setBackgroundResource(if (picked) R.drawable.next_button1_active else R.drawable.next_button1_inactive)
        nextIconView.isEnabled = picked
    }

    /** Request 1 returns the new chat's id, which MainActivity then opens (as the group chat's picker does). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val chatId = data?.getStringExtra("CHAT_ID")
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && chatId != null) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
                putExtra("CHAT_ID", chatId)
            })
            finishAffinity()
        }
    }
}

/** The federated circles and federated users, each picked into NewChatHelper by a tap on its row. */
class FederatedContactsFragment : BaseContactsFragment(), ContactLongClickListener {

    override fun onListReady() {
        contactsList.setSelectEnabled(true)
        contactsList.setContactSelectedListener(this)
        contactsList.setSelectedContacts(NewChatHelper.instance.getContacts())
    }

    override fun getAllContacts(): ArrayList<IContact> =
        ArrayList(Melronix.getDatabase().usersRepository.getFederatedCircles().toGroupContacts()
                + usersHandler.getAllFederatedUsers(SortByCriteria.FIRST_NAME).toUserContacts())

    override fun filterContacts(query: String): ArrayList<IContact> =
        ArrayList(getAllContacts().filter { it.name?.contains(query, ignoreCase = true) == true })

    override fun onSelectionChanged(contact: IContact, isChecked: Boolean) {
        if (isChecked) {
            NewChatHelper.instance.addContact(contact)
        } else {
            NewChatHelper.instance.removeContact(contact)
        }
    }
}
