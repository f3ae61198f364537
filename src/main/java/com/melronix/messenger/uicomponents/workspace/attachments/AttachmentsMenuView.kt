/*
 * Wraps a ConstraintLayout around an inflated row of six attachment buttons, among them add,
 * record and text. Each button's click goes to one replaceable listener as the
 * AttachmentButtonType that button reports. Button lookup happens once in init and throws if any
 * id is missing. The view also exposes two per-button hooks: it toggles the add button's active
 * state, and it hands a MotionEvent hold listener on to the record button.
 */
package com.melronix.messenger.uicomponents.workspace.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType
import unnamed.AttachmentsMenuBinding
import androidx.viewbinding.ViewBindings

class AttachmentsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    /**
     * A plain Java field holding the six buttons found in init, which are the same instances that
     * carry the click wiring below.
     */
    @JvmField
    val binding: AttachmentsMenuBinding

    /**
     * Starts null, so clicks before setOnAttachmentClickListener are ignored. The lambdas read it
     * at click time, so a later listener is picked up.
     */
    private var attachmentClickListener: ((AttachmentButtonType) -> Unit)? = null

    init {
        // The layout is inflated against this view without attaching and then added explicitly, so
        // this ConstraintLayout holds the layout root, which the binding below expects to be a
        // LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_attachments_menu, this, false)
        addView(view)
        // A missing id ends construction through missingView, which never returns.
        val addButton = ViewBindings.findChildViewById<View>(view, R.id.bt_add) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_add)
        val cameraButton = ViewBindings.findChildViewById<View>(view, R.id.bt_camera) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_camera)
        val fileButton = ViewBindings.findChildViewById<View>(view, R.id.bt_file) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_file)
        val galleryButton = ViewBindings.findChildViewById<View>(view, R.id.bt_gallery) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_gallery)
        val recordButton = ViewBindings.findChildViewById<View>(view, R.id.bt_record) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_record)
        val textButton = ViewBindings.findChildViewById<View>(view, R.id.bt_text) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_text)
        binding = AttachmentsMenuBinding(1).apply {
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            root = view as LinearLayout
            btAdd = addButton
            btCamera = cameraButton
            btFile = fileButton
            btGallery = galleryButton
            btRecord = recordButton
            btText = textButton
        }

        // Listeners are attached through the local references, which are the same objects stored
        // in the binding.
        addButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }

        fileButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }

        cameraButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }

        galleryButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }

        recordButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }

        textButton.setOnButtonClickListener {
            attachmentClickListener?.invoke(it)
        }
    }

    // Reports a required child view that the layout lacks and aborts construction.
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        throw NullPointerException()
    }

    /**
     * Changes only the add button's active state and leaves the other five buttons untouched.
     */
    fun setAddButtonIsActive(isActive: Boolean) {
        (binding.btAdd as AttachmentButtonView).setIsActive(isActive)
    }

    fun setOnAttachmentClickListener(listener: (AttachmentButtonType) -> Unit) {
        attachmentClickListener = listener
    }

    /**
     * Passes the listener, including null, straight to the record button; this view keeps no copy
     * of it.
     */
    fun setOnHoldRecordButtonListener(listener: ((MotionEvent) -> Boolean)?) {
        (binding.btRecord as AttachmentButtonView).setOnHoldButtonListener(listener)
    }
}
