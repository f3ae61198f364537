package unnamed

import android.content.Context
import com.melronix.messenger.R
import com.melronix.messenger.chat.AttachmentType
import com.melronix.messenger.uicomponents.AttachmentPickerFragment

/**
 * Avatar picker of a new group chat (GroupChatSendFragment.selectGroupChatAvatar): rows PHOTO (a
 * picture from the gallery), CAMERA (take one) and REMOVE (destructive), each left out when the
 * skip map says true for its type. The listener gets the chosen row and the dismissal.
 */
object PhotoPickerUtil {

    @JvmStatic
    fun createImageAttachmentPicker(
        skip: Map<AttachmentType, Boolean>,
        context: Context,
        listener: UploadObserver,
    ): AttachmentPickerFragment {
        val rows = ArrayList<AttachmentPickerOption>()
        if (skip[AttachmentType.PHOTO] != true) {
            rows.add(AttachmentPickerItem(context.getString(R.string.gallery), AttachmentType.PHOTO, R.drawable.ic_picture_outline))
        }
        if (skip[AttachmentType.CAMERA] != true) {
            rows.add(AttachmentPickerItem(context.getString(R.string.camera), AttachmentType.CAMERA, R.drawable.ic_camera_outline))
        }
        if (skip[AttachmentType.REMOVE] != true) {
            rows.add(AttachmentPickerItem(context.getString(R.string.remove), AttachmentType.REMOVE, R.drawable.ic_delete_outline).apply { destructive = true })
        }
        return ImageAttachmentPicker().apply {
            setItems(rows)
            selectionListener = listener
            dismissCallback = listener
        }
    }

    /** The sheet itself: its rows are set by createImageAttachmentPicker before it is shown. */
    class ImageAttachmentPicker : AttachmentPickerFragment() {
        override fun populate() {
            title = requireContext().getString(R.string.change_chat_avatar)
        }
    }
}
