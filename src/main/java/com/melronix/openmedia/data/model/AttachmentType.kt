package com.melronix.openmedia.data.model

/**
 * The kind of an attachment as the media viewer shows it: a photo, a video, or any other file.
 */
enum class AttachmentType {
    FILE,
    PHOTO,
    VIDEO,
}
