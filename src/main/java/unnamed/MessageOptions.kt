package unnamed

/**
 * What the media viewer offers for the shown message: open in another app, share, save and
 * delete (AttachmentGalleryController.buildMessageOptions fills it from the user's permissions).
 * A null value means the permission was not given.
 */
class MessageOptions {
    @JvmField
    var allowOpenIn: Boolean? = null

    @JvmField
    var allowShare: Boolean? = null

    @JvmField
    var allowSave: Boolean? = null

    @JvmField
    var allowDelete: Boolean = false
}
