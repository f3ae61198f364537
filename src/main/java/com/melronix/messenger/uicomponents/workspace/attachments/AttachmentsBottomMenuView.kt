/*
 * Builds a bar of seven attachment buttons by inflating a layout, looking up each button by id and
 * storing them in a binding object, then sends every button click to one replaceable listener.
 * Construction fails at once if any of the seven ids is absent from the layout. The listener
 * receives the AttachmentButtonType each button reports, so this view does no mapping on click. It
 * maps types to buttons only when setButtonsEnabled toggles their enabled state.
 */
package com.melronix.messenger.uicomponents.workspace.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType
import unnamed.AttachmentSideMenuButtons
import androidx.viewbinding.ViewBindings

class AttachmentsBottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    /**
     * A plain Java field holding the same button instances that init wires to the click listener,
     * so callers can reach the buttons directly.
     */
    @JvmField
    val binding: AttachmentSideMenuButtons

    /**
     * Null until setOnAttachmentClickListener is called, so clicks before then are dropped. Each
     * click lambda reads this field when the click happens, so a listener set after construction
     * still takes effect.
     */
    private var attachmentClickListener: ((AttachmentButtonType) -> Unit)? = null

    init {
        // Passing this as parent with attachToRoot false lets the layout's own layout attributes
        // become params for this view. addView then puts the inflated root inside this view as its
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_attachments_bottom_menu, this, false)
        addView(view)
        // Any lookup that returns null goes to missingView, which throws, so every local below is
        // non-null once this block finishes.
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
        val pollButton = ViewBindings.findChildViewById<View>(view, R.id.bt_poll) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_poll)
        binding = AttachmentSideMenuButtons().apply {
            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            root = view as LinearLayout
            btCalendar = calendarButton
            btCamera = cameraButton
            btDracoon = dracoonButton
            btFile = fileButton
            btGallery = galleryButton
            btLocation = locationButton
            btPoll = pollButton
        }

        // All seven buttons pass whatever type they report, unchanged, to the current listener.
        binding.btCamera.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        binding.btGallery.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        binding.btFile.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        binding.btLocation.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        binding.btCalendar.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        binding.btPoll.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
        binding.btDracoon.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
    }

    // Reports a required child view that the layout lacks and aborts construction.
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        throw NullPointerException()
    }

    /**
     * Replaces any earlier listener, so only one is held at a time.
     */
    fun setOnAttachmentClickListener(listener: (AttachmentButtonType) -> Unit) {
        attachmentClickListener = listener
    }

    /**
     * Sets isEnabled on the listed buttons and leaves all others as they are. For example, types
     * with ordinals 1 and 7 plus false disable the camera and poll buttons. Ordinals 0, 4 and
     * anything above 8 match no button and are skipped. Duplicates set the same value twice, and
     * an empty array changes nothing.
     */
    fun setButtonsEnabled(buttons: Array<AttachmentButtonType>, isClickable: Boolean) {
        buttons.forEach { type ->
            // Buttons are matched by the type's position in the enum.
            when (type.ordinal) {
                1 -> binding.btCamera.isEnabled = isClickable
                2 -> binding.btGallery.isEnabled = isClickable
                3 -> binding.btFile.isEnabled = isClickable
                5 -> binding.btLocation.isEnabled = isClickable
                6 -> binding.btCalendar.isEnabled = isClickable
                7 -> binding.btPoll.isEnabled = isClickable
                8 -> binding.btDracoon.isEnabled = isClickable
                else -> {}
            }
        }
    }
}
