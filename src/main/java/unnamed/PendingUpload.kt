package unnamed

import java.io.File

/**
 * A media upload waiting for its target chats (open-media "send to chats"): [kind] is the attachment
 * kind code (2 video, 4 file, anything else photo) and [content] the file to upload. The controller
 * uploads it to each selected chat in turn.
 */
data class PendingUpload(
    val kind: Int,
    val content: File,
)
