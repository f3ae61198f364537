/*
 * Hosts a single AttachmentsFragment from the layout and configures it for one chat. restoreState
 * resolves the chat id from the intent, falling back to the saved bundle, then loads the chat,
 * sets the fragment's filter fields and picks a toolbar title from the same filter. When a forward
 * flow started with request code 45 returns RESULT_OK, onActivityResult passes its chat or forward
 * extras on as this activity's own result and then finishes.
 */
package com.melronix.messenger.chat

import android.content.Intent
import android.os.Bundle
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.ITextMessage
import com.melronix.messenger.R
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.uicomponents.Toolbar
import com.melronix.twandroid.Melronix
import unnamed.ChatScreenListener

class AttachmentsActivity : BaseActivity(), ChatScreenListener {

    companion object {}

    private lateinit var toolbar: Toolbar

    override fun restoreState(bundle: Bundle?) {
        setContentView(R.layout.activity_attachments)

        // The fragment is declared in activity_attachments, so it can only be found after
        // setContentView; if it is missing, the activity finishes.
        val fragment = supportFragmentManager.findFragmentById(R.id.attachments_fragment) as AttachmentsFragment?
        if (fragment == null)
        {
            finish()
            return
        }

        let {
            // The intent extra takes priority over the saved bundle; if neither holds an id, the
            // method returns without finishing the activity.
            val chatId = intent?.getStringExtra("CHAT_ID")
                ?: bundle?.getString("CHAT_ID_KEY") ?: return
            val chat = Melronix.getInstance().chatsHandler.getChat(chatId) ?: run {
                finish()
                return
            }

            setPendingAccessCode(chatId)

            val attentionOnly = intent?.getBooleanExtra("SHOW_ALERTS", false) ?: false
            val attachmentType = intent?.getSerializableExtra("ATTACHMENT_TYPE") as IAttachment.AttachmentType?

            fragment.chatId2 = chatId
            fragment.attentionOnly = attentionOnly
            // attentionType stays null here, so with SHOW_ALERTS set the fragment's setupChatList
            // picks no content type and getMessages passes a null type.
            fragment.attentionType = null
            fragment.attachmentType = attachmentType
            fragment.initChat(chat, false, false)

            toolbar = findViewById(R.id.toolbar)
            toolbar.setActionButtonVisible(false)
            toolbar.setOnBackListener { finish() }
            setSupportActionBar(toolbar)

            // Example: with SHOW_ALERTS true the alerts title is used whatever ATTACHMENT_TYPE
            // holds, while a missing ATTACHMENT_TYPE or LIVE_LOCATION falls through to shared
            // media.
            val title = if (attentionOnly) {
                getString(R.string.alerts)
            } else {
                when (attachmentType) {
                    IAttachment.AttachmentType.PHOTO -> getString(R.string.photos)
                    IAttachment.AttachmentType.VIDEO -> getString(R.string.videos)
                    IAttachment.AttachmentType.SOUND -> getString(R.string.audios)
                    IAttachment.AttachmentType.LOCATION -> getString(R.string.location)
                    IAttachment.AttachmentType.FILE -> getString(R.string.files)
                    IAttachment.AttachmentType.CALENDAR -> getString(R.string.calendar)
                    IAttachment.AttachmentType.INTERACTIVE -> getString(R.string.polls)
                    else -> getString(R.string.shared_media)
                }
            }

            toolbar.setToolbarTitle(title)
        }
    }

    override fun forwardMessage(message: ITextMessage) {
        throw NullPointerException()
    }

    public override fun onSessionReady() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                45 -> if (data != null) {
                    val result = Intent()

                    // A returned CHAT_ID takes precedence; only when it is absent are the three
                    // forward extras copied, and a missing attachment id becomes -1.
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
