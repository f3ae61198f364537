package unnamed

/**
 * The media gallery's access permissions as GalleryPermissionsLoader publishes them on the gallery
 * data source's media flow: whether photos and videos may be picked.
 */
data class PermissionState(
    @JvmField val allowPhotos: Boolean,
    @JvmField val allowVideos: Boolean,
)
