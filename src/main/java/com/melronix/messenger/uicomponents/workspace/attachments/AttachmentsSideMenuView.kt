/*
 * Builds a scrollable column of ten attachment buttons. Three of them (alert, announcement and
 * note) also form a selectable message-type group. The layout is inflated once, each button is
 * looked up by id, and a missing id aborts construction. Every button's click goes to a single
 * replaceable listener along with the type that button reports. setAttentionMessageButtonActive
 * keeps the three message-type buttons in step, so that at most one is active, chosen by the
 * ordinal of the given WorkspaceMessageType.
 */
package com.melronix.messenger.uicomponents.workspace.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType
import com.melronix.messenger.uicomponents.workspace.enums.WorkspaceMessageType
import unnamed.AttachmentButtonsHolder
import androidx.viewbinding.ViewBindings

class AttachmentsSideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ScrollView(context, attrs, 0) {
    /**
     * A public Java field through which outside callers can reach all ten buttons.
     */
    @JvmField
    val binding: AttachmentButtonsHolder

    /**
     * Null until set, and read by the click lambdas only when a button is pressed, so a later
     * setOnAttachmentClickListener applies to buttons wired here.
     */
    private var attachmentClickListener: ((AttachmentButtonType) -> Unit)? = null

    init {
        // The layout is inflated with this as parent only for its layout params. addView below
        // makes it the single child, which a ScrollView requires, since it accepts only one direct
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_attachments_side_menu, this, false)
        addView(view)
        // Ten lookups run in sequence; the first null result throws through missingView, so the
        // lookups after it never run.
        val alertButton = ViewBindings.findChildViewById<View>(view, R.id.bt_alert) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_alert)
        val announcementButton = ViewBindings.findChildViewById<View>(view, R.id.bt_announcement) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_announcement)
        val calendarButton = ViewBindings.findChildViewById<View>(view, R.id.bt_calendar) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_calendar)
        val cameraButton = ViewBindings.findChildViewById<View>(view, R.id.bt_camera) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_camera)
        val dracoonButton = ViewBindings.findChildViewById<View>(view, R.id.bt_dracoon) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_dracoon)
        val fileButton = ViewBindings.findChildViewById<View>(view, R.id.bt_file) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_file)
        val galleryButton = ViewBindings.findChildViewById<View>(view, R.id.bt_gallery) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_gallery)
        val locationButton = ViewBindings.findChildViewById<View>(view, R.id.bt_location) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_location)
        val noteButton = ViewBindings.findChildViewById<View>(view, R.id.bt_note) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_note)
        val pollButton = ViewBindings.findChildViewById<View>(view, R.id.bt_poll) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_poll)
        binding = AttachmentButtonsHolder(2).apply {
            // The inflated root must itself be a ScrollView, or this cast throws
            // ClassCastException.
            root = view as ScrollView
            btAlert = alertButton
            btAnnouncement = announcementButton
            btCalendar = calendarButton
            btCamera = cameraButton
            btDracoon = dracoonButton
            btFile = fileButton
            btGallery = galleryButton
            btLocation = locationButton
            btNote = noteButton
            btPoll = pollButton
        }

        // The three message-type buttons forward clicks like the rest. Marking one as active is
        // left to the caller through setAttentionMessageButtonActive.
        alertButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        announcementButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        noteButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        cameraButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        galleryButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        fileButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        locationButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        calendarButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        pollButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        dracoonButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
    }

    // Reports a required child view that the layout lacks and aborts construction.
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        throw NullPointerException()
    }

    /**
     * Makes at most one of alert, announcement and note active and clears the other two; the other
     * seven buttons are not touched. For example, ordinal 2 activates announcement and deactivates
     * alert and note. Ordinal 0, or anything above 3, falls to the last branch and clears all
     * three.
     */
    fun setAttentionMessageButtonActive(type: WorkspaceMessageType) {
        // Buttons are matched by the type's position in the enum.
        when (type.ordinal) {
            // All four branches set all three buttons, so no earlier selection survives a call.
            1 -> {
                (binding.btAlert as AttachmentButtonView).setIsActive(true)
                (binding.btAnnouncement as AttachmentButtonView).setIsActive(false)
                (binding.btNote as AttachmentButtonView).setIsActive(false)
            }
            2 -> {
                (binding.btAlert as AttachmentButtonView).setIsActive(false)
                (binding.btAnnouncement as AttachmentButtonView).setIsActive(true)
                (binding.btNote as AttachmentButtonView).setIsActive(false)
            }
            3 -> {
                (binding.btAlert as AttachmentButtonView).setIsActive(false)
                (binding.btAnnouncement as AttachmentButtonView).setIsActive(false)
                (binding.btNote as AttachmentButtonView).setIsActive(true)
            }
            else -> {
                (binding.btAlert as AttachmentButtonView).setIsActive(false)
                (binding.btAnnouncement as AttachmentButtonView).setIsActive(false)
                (binding.btNote as AttachmentButtonView).setIsActive(false)
            }
        }
    }

    /**
     * Holds one listener; each new call replaces the old one.
     */
    fun setOnAttachmentClickListener(listener: (AttachmentButtonType) -> Unit) {
        attachmentClickListener = listener
    }
}
