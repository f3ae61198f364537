package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melronix.core.entities.IContact
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.dialog.DialogType
import com.melronix.messenger.uicomponents.dialog.MelronixDialog
import com.melronix.messenger.uicomponents.menu.SortType
import com.melronix.messenger.uicomponents.workspace.enums.AttachmentButtonType

/**
 * Attachment-button resources by button type (AttachmentButtonView): the icon and the label of
 * each type (a type without an entry keeps what its layout sets); the rows of a contacts list; the
 * permission rationale dialog.
 */
object PermissionUtil {
    @JvmField
    val buttonIcons: Map<AttachmentButtonType, Int> = mapOf(
        AttachmentButtonType.ADD to R.drawable.ic_plus,
        AttachmentButtonType.CAMERA to R.drawable.ic_camera_outline,
        AttachmentButtonType.GALLERY to R.drawable.ic_picture_outline,
        AttachmentButtonType.FILE to R.drawable.ic_assignment_outline,
        AttachmentButtonType.VOICE to R.drawable.ic_mic,
        AttachmentButtonType.LOCATION to R.drawable.location_pin,
        AttachmentButtonType.CALENDAR to R.drawable.ic_calendar_outline,
        AttachmentButtonType.POLL to R.drawable.ic_poll_outline,
        AttachmentButtonType.DRACOON to R.drawable.ic_dracoon,
        AttachmentButtonType.ALERT to R.drawable.ic_alert_message,
        AttachmentButtonType.ANNOUNCEMENT to R.drawable.ic_announcement_message,
        AttachmentButtonType.NOTE to R.drawable.ic_note_message,
        AttachmentButtonType.TEXT to R.drawable.ic_text,
    )

    @JvmField
    val buttonTexts: Map<AttachmentButtonType, Int> = mapOf(
        AttachmentButtonType.ADD to R.string.bt_add,
        AttachmentButtonType.CAMERA to R.string.camera,
        AttachmentButtonType.GALLERY to R.string.gallery,
        AttachmentButtonType.FILE to R.string.file,
        AttachmentButtonType.VOICE to R.string.voice_message,
        AttachmentButtonType.LOCATION to R.string.location,
        AttachmentButtonType.CALENDAR to R.string.calendar,
        AttachmentButtonType.POLL to R.string.poll,
        AttachmentButtonType.DRACOON to R.string.dracoon_file,
        AttachmentButtonType.ALERT to R.string.alert,
        AttachmentButtonType.ANNOUNCEMENT to R.string.announcement,
        AttachmentButtonType.NOTE to R.string.note,
        AttachmentButtonType.TEXT to R.string.bt_text,
    )

    /**
     * The rationale shown before asking for a permission that was denied (the chat's place picker,
     * the chat settings' location): [onAllow] runs only when the user allows.
     */
    @JvmStatic
    fun showPermissionDialog(fragmentManager: FragmentManager, onAllow: () -> Any?) {
        MelronixDialog.show(R.string.permissions_required, null, R.string.ok, R.string.cancel,
            DialogType.ROW_ALTERNATIVE_DIALOG, fragmentManager) { allowed ->
            if (allowed) onAllow()
        }
    }

    /**
     * The rows of ContactsAdapter for [contacts] in the order given (the queries sort them): a
     * ContactItem per contact, with a HeaderItem before each new section (contact type) when
     * [showSectionsHeaders] and before each new initial when [showInitialsHeaders]; the initial is
     * that of the first or the last name, as [sortType] sorts.
     */
    @JvmStatic
    fun createListItems(context: Context, contacts: List<*>, showInitialsHeaders: Boolean,
                        showSectionsHeaders: Boolean, sortType: SortType): List<Any> {
        val items = ArrayList<Any>()
        var lastSection: IContact.ContactType? = null
        var lastInitial: String? = null
        for (element in contacts) {
            val contact = element as IContact
            if (showSectionsHeaders && contact.contactType != lastSection) {
                lastSection = contact.contactType
                lastInitial = null
                val title = when (contact.contactType) {
                    IContact.ContactType.GROUP -> R.string.lists
                    IContact.ContactType.BOT -> R.string.bots
                    else -> R.string.contacts
                }
                items.add(HeaderItem(context.getString(title)))
            }
            if (showInitialsHeaders) {
                val sortName = if (sortType == SortType.LAST_NAME) contact.lastName else contact.firstName
                val name = if (sortName.isNullOrBlank()) contact.name else sortName
                val initial = name?.trim()?.firstOrNull()?.uppercaseChar()?.toString() ?: "#"
                if (initial != lastInitial) {
                    lastInitial = initial
                    items.add(HeaderItem(initial))
                }
            }
            items.add(ContactItem().apply { this.contact = contact })
        }
        return items
    }
}
