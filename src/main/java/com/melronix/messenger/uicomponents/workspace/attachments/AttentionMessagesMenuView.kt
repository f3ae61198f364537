/*
 * Shows three buttons for choosing an attention message type and reports clicks as
 * WorkspaceMessageType values to one replaceable listener. Unlike the attachment menus, each
 * button here emits a fixed type (alert, announcement or note), and the value the button itself
 * reports is ignored. This view does not change the active highlight on click. Callers must call
 * setAttentionMessageButtonActive to show which type is selected.
 */
package com.melronix.messenger.uicomponents.workspace.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType
import unnamed.AttentionMessagesMenuBinding
import androidx.viewbinding.ViewBindings

class AttentionMessagesMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    val binding: AttentionMessagesMenuBinding

    /**
     * Null until setOnAttentionMessageClickListener is called, so clicks before then are dropped.
     * The lambdas in init read it at click time.
     */
    private var attentionMessageClickListener: ((WorkspaceMessageType) -> Unit)? = null

    init {
        // Inflated with this as parent only for its layout params, then added as the single child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_attention_messages_menu, this, false)
        addView(view)
        // Any missing id throws through missingView before the binding is built.
        val alertButton = ViewBindings.findChildViewById<View>(view, R.id.bt_alert) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_alert)
        val announcementButton = ViewBindings.findChildViewById<View>(view, R.id.bt_announcement) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_announcement)
        val noteButton = ViewBindings.findChildViewById<View>(view, R.id.bt_note) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_note)
        binding = AttentionMessagesMenuBinding().apply {
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            root = view as ConstraintLayout
            btAlert = alertButton
            btAnnouncement = announcementButton
            btNote = noteButton
        }

        // The click argument is ignored, because the emitted type is fixed for each button.
        binding.btAlert.setOnButtonClickListener {
            attentionMessageClickListener?.invoke(WorkspaceMessageType.ALERT)
        }

        binding.btAnnouncement.setOnButtonClickListener {
            attentionMessageClickListener?.invoke(WorkspaceMessageType.ANNOUNCEMENT)
        }

        binding.btNote.setOnButtonClickListener {
            attentionMessageClickListener?.invoke(WorkspaceMessageType.NOTE)
        }
    }

    // Reports a required child view that the layout lacks and aborts construction.
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        throw NullPointerException()
    }

    /**
     * Keeps at most one of the three buttons active. Ordinal 3 activates note and clears alert and
     * announcement, while ordinal 0 or a value above 3 clears all three. Every branch sets all
     * three buttons, so the result never depends on the previous state.
     */
    fun setAttentionMessageButtonActive(type: WorkspaceMessageType) {
        // Buttons are matched by the type's position in the enum.
        when (type.ordinal) {
            1 -> {
                binding.btAlert.setIsActive(true)
                binding.btAnnouncement.setIsActive(false)
                binding.btNote.setIsActive(false)
            }
            2 -> {
                binding.btAlert.setIsActive(false)
                binding.btAnnouncement.setIsActive(true)
                binding.btNote.setIsActive(false)
            }
            3 -> {
                binding.btAlert.setIsActive(false)
                binding.btAnnouncement.setIsActive(false)
                binding.btNote.setIsActive(true)
            }
            else -> {
                binding.btAlert.setIsActive(false)
                binding.btAnnouncement.setIsActive(false)
                binding.btNote.setIsActive(false)
            }
        }
    }

    /**
     * Replaces any previous listener, so only the latest one is called.
     */
    fun setOnAttentionMessageClickListener(listener: (WorkspaceMessageType) -> Unit) {
        attentionMessageClickListener = listener
    }
}
