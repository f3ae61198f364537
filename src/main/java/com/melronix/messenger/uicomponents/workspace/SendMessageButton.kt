package com.melronix.messenger.uicomponents.workspace

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType

/**
 * The send button of the message composer: disabled it shows the grey send image and takes no
 * clicks; enabled it shows the send image of the current message type (as Workspace.enableInput
 * does) and reports clicks to the send listener.
 */
class SendMessageButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {

    private var messageType = WorkspaceMessageType.DEFAULT
    private var buttonEnabled = true
    private var sendClickListener: (() -> Unit)? = null

    init {
        setOnClickListener { sendClickListener?.invoke() }
        updateImage()
    }

    fun setOnSendClickListener(listener: () -> Unit) {
        sendClickListener = listener
    }

    fun setButtonEnabled(enabled: Boolean) {
        buttonEnabled = enabled
        isEnabled = enabled
        updateImage()
    }

    fun setMessageType(type: WorkspaceMessageType) {
        messageType = type
        updateImage()
    }

    private fun updateImage() {
        if (!buttonEnabled) {
            setImageResource(R.drawable.send_button_disabled_background)
            return
        }
        when (messageType) {
            WorkspaceMessageType.ALERT -> setImageResource(R.drawable.send_alert_button_background)
            WorkspaceMessageType.NOTE -> setImageResource(R.drawable.send_note_button_background)
            WorkspaceMessageType.ANNOUNCEMENT -> setImageResource(R.drawable.send_announcement_button_background)
            else -> setImageResource(R.drawable.send_button_background)
        }
    }
}
