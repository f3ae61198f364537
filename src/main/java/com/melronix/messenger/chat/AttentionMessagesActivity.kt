/*
 * Shows a chat's attention messages on three tabbed AttachmentsFragment pages, one each for
 * alerts, announcements and notes, inside a ViewPager2 whose tabs are linked by TabLayoutMediator.
 * restoreState builds the pages only when the intent carries a CHAT_ID, and it finishes if that
 * chat is unknown. Forwarding a message starts ForwardMessageActivity with request code 45. A
 * successful result is passed on as this activity's own result, and then the activity finishes.
 */
package com.melronix.messenger.chat

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melronix.core.entities.IChat
import com.melronix.core.entities.ITextMessage
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.inbox.forward.ForwardMessageActivity
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.twandroid.Melronix
import java.io.Serializable
import unnamed.AttentionPagerAdapter
import unnamed.ChatScreenListener
import unnamed.TabSelectionListener
import unnamed.TabTitleStrategy
import com.google.android.material.tabs.TabLayoutMediator

class AttentionMessagesActivity : BaseActivity(), ChatScreenListener {

    companion object {}

    private lateinit var viewPager: ViewPager2
    private var chatId: String? = null
    private var chat: IChat? = null
    /**
     * Filled during restoreState in alert, announcement, note order; this activity is passed to
     * both the pager adapter and the title strategy.
     */
    @JvmField
    val fragments = ArrayList<AttachmentsFragment>()

    override fun restoreState(bundle: Bundle?) {
        setContentView(R.layout.activity_attention_messages)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setToolbarTitle(R.string.attention_messages)
        toolbar.setActionButtonVisible(false)
        toolbar.setOnBackListener { finish() }
        setSupportActionBar(toolbar)

        viewPager = findViewById(R.id.view_pager)

        // Only the intent is read, with no saved-bundle fallback as in AttachmentsActivity, so
        // without CHAT_ID only the toolbar and an empty pager are set up.
        intent?.let {
            chatId = it.getStringExtra("CHAT_ID")
        }

        chatId?.let {
            chat = Melronix.getInstance().chatsHandler.getChat(it) ?: run {
                finish()
                return
            }

            setPendingAccessCode(it)

            val alerts = AttachmentsFragment().apply {
                attentionOnly = true
                attentionType = "alert"
                // Each page takes its id from the resolved chat rather than from the intent, and
                // it gets its live location handler before the adapter attaches it.
                chatId2 = this@AttentionMessagesActivity.chat?.chatId
                liveLocationHandler = Melronix.getInstance().liveLocationHandler
            }
            fragments.add(alerts)

            val announcements = AttachmentsFragment().apply {
                attentionOnly = true
                attentionType = "announcement"
                chatId2 = this@AttentionMessagesActivity.chat?.chatId
                liveLocationHandler = Melronix.getInstance().liveLocationHandler
            }
            fragments.add(announcements)

            val notes = AttachmentsFragment().apply {
                attentionOnly = true
                attentionType = "note"
                chatId2 = this@AttentionMessagesActivity.chat?.chatId
                liveLocationHandler = Melronix.getInstance().liveLocationHandler
            }
            fragments.add(notes)

            viewPager.adapter = AttentionPagerAdapter(this, this)

            val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
            tabLayout.addOnTabSelectedListener(TabSelectionListener(0).also { it.target = this })

            // attach must come after the adapter is set; TabLayoutMediator throws if the
            // ViewPager2 has no adapter yet.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                TabTitleStrategy(this)
            ).attach()
        }
    }

    override fun forwardMessage(message: ITextMessage) {
        Intent(this, ForwardMessageActivity::class.java).also {
            it.putExtra("FORWARD_MESSAGE_ID", message.messageId)
            // The cast selects the Serializable overload of putExtra, because a bare null would
            // match several overloads.
            it.putExtra("FORWARD_ATTACHMENT_ID", null as Serializable?)
            startActivityForResult(it, 45)
        }
    }

    override fun onSessionReady() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                45 -> if (data != null) {
                    val result = Intent()

                    // A CHAT_ID from the forward screen takes precedence over the forward extras,
                    // and a missing attachment id is passed on as -1.
                    val chatId = data.getStringExtra("CHAT_ID")
                    if (chatId != null) {
                        result.putExtra("CHAT_ID", chatId)
                    } else {
                        result.putExtra("FORWARD_TO_CHAT_ID", data.getStringExtra("FORWARD_TO_CHAT_ID"))
                        result.putExtra("FORWARD_MESSAGE_ID", data.getStringExtra("FORWARD_MESSAGE_ID"))
                        result.putExtra("FORWARD_ATTACHMENT_ID", data.getLongExtra("FORWARD_ATTACHMENT_ID", -1L))
                    }
                    setResult(RESULT_OK, result)
                    finish()
                }
            }
        }
    }
}
