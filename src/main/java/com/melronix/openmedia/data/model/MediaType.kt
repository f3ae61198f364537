package com.melronix.openmedia.data.model

/**
 * Which attachments of a chat the media viewer pages through: files, all visual media, photos only
 * or videos only (the viewer's "files_media", "visual_media", "photo_media", "video_media").
 */
enum class MediaType {
    FILES,
    ALL_VISUALS,
    PHOTOS,
    VIDEOS,
}
