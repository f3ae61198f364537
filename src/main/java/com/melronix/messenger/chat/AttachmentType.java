package com.melronix.messenger.chat;

/**
 * types of attachments
 */
public enum AttachmentType {

    /**
     * Kinds of attachment a chat message can carry, one constant per kind.
     */
    GALLERY,
    PHOTO,
    VIDEO,
    LOCATION,
    AUDIO,
    FILE,
    CALENDAR,
    INTERACTIVE,
    MAP_OVERLAY,
    // Rows of the new group chat's avatar picker (PhotoPickerUtil): take a photo, remove the avatar.
    CAMERA,
    REMOVE
}
