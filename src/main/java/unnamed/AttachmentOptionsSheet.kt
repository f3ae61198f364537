/*
 * Builds the item list of an attachment picker whose title asks to change a chat avatar. A gallery
 * entry appears only if the app-wide permissions allow photo access, a camera entry only if they
 * allow camera access, and a remove entry only when showRemove is set. The finished list goes to
 * setItems, and the title is set after that.
 */
package unnamed

import com.melronix.core.entities.IPermissions
import com.melronix.messenger.R
import com.melronix.messenger.chat.AttachmentType
import com.melronix.messenger.uicomponents.AttachmentPickerFragment
import com.melronix.twandroid.Melronix

class AttachmentOptionsSheet : AttachmentPickerFragment() {

    /**
     * Read only inside populate, so it must be set before populate runs. The remove item it adds
     * has a null attachment type.
     */
    @JvmField
    var showRemove = false

    override fun populate() {
        val tmpList = ArrayList<AttachmentPickerItem>()
        val permissions: IPermissions = Melronix.getInstance().permissionsHandler.permissions
        if (permissions.allowAccessPhotos) {
            tmpList.add(
                AttachmentPickerItem(requireContext().getString(R.string.gallery), AttachmentType.GALLERY, R.drawable.ic_picture_outline)
            )
        }
        if (permissions.allowAccessCamera) {
            tmpList.add(
                AttachmentPickerItem(requireContext().getString(R.string.camera), AttachmentType.PHOTO, R.drawable.ic_camera_outline)
            )
        }
        if (showRemove) {
            tmpList.add(AttachmentPickerItem(requireContext().getString(R.string.remove), null, R.drawable.remove_icon))
        }
        setItems(tmpList)
        title = requireContext().getString(R.string.change_chat_avatar)
    }

    companion object
}
