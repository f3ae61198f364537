package unnamed

/**
 * The icon the activity screen shows for a message's attachment: a file badge with its extension,
 * a photo or video thumbnail (asset uri), a calendar badge with the start date, or a fixed icon
 * (DracoonIcon: the screen draws ic_dracoon for it; the view model posts none yet).
 */
sealed interface AttachmentIcon

data class FileIcon(val extension: String) : AttachmentIcon

data class PhotoIcon(val assetUri: String?) : AttachmentIcon

data class VideoIcon(val assetUri: String?) : AttachmentIcon

data class CalendarIcon(val startDate: String) : AttachmentIcon

object VoiceMessageIcon : AttachmentIcon

object LocationIcon : AttachmentIcon

object LiveLocationIcon : AttachmentIcon

object PollIcon : AttachmentIcon

object DracoonIcon : AttachmentIcon
