package com.melronix.messenger.uicomponents.workspace.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.melronix.messenger.R
import org.json.a
import unnamed.AttachmentsMenuBinding
import unnamed.ChildViewFinder

/**
 * The main attachments bar, whose clicks on its six buttons all go to one listener and whose
 * record button also supports a hold listener.
 */
class AttachmentsMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private val binding: AttachmentsMenuBinding

    /**
     * Stays null until setOnAttachmentClickListener is called, so early clicks are dropped.
     */
    private var attachmentClickListener: ((Any?) -> Any?)? = null

    init {
        // Inflated detached and added manually, so the layout root is the single child of this
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.view_attachments_menu, this, false)
        addView(view)
        val addButton = ChildViewFinder.findChildViewById(R.id.bt_add, view) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_add)
        val cameraButton = ChildViewFinder.findChildViewById(R.id.bt_camera, view) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_camera)
        val fileButton = ChildViewFinder.findChildViewById(R.id.bt_file, view) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_file)
        val galleryButton = ChildViewFinder.findChildViewById(R.id.bt_gallery, view) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_gallery)
        val recordButton = ChildViewFinder.findChildViewById(R.id.bt_record, view) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_record)
        val textButton = ChildViewFinder.findChildViewById(R.id.bt_text, view) as AttachmentButtonView?
            ?: missingView(view, R.id.bt_text)
        binding = AttachmentsMenuBinding(1).apply {
            // The root of view_attachments_menu must be a LinearLayout or this cast throws during
            // construction.
            root = view as LinearLayout
            btAdd = addButton
            btCamera = cameraButton
            btFile = fileButton
            btGallery = galleryButton
            btRecord = recordButton
            btText = textButton
        }

        // Listeners are attached to the local button references, which are the same objects stored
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
        a.a("Missing required view with ID: " + view.resources.getResourceName(id))
        throw NullPointerException()
    }

    /**
     * Only the add button's active state can be toggled from outside.
     */
    fun setAddButtonIsActive(isActive: Boolean) {
        (binding.btAdd as AttachmentButtonView).setIsActive(isActive)
    }

    fun setOnAttachmentClickListener(listener: (Any?) -> Any?) {
        attachmentClickListener = listener
    }

    /**
     * The hold listener is set separately from the click listener, so the record button can report
     * both taps and holds.
     */
    fun setOnHoldRecordButtonListener(listener: (Any?) -> Any?) {
        (binding.btRecord as AttachmentButtonView).setOnHoldButtonListener(listener)
    }
}
