/*
 * Common contract for message attachments: an attachment round-trips through a string via
 * serialize and parse, can be stored or shown as an emoji, and is linked to or unlinked from one
 * ITextMessage.
 */
package com.melronix.core.entities;

public interface IAttachment {

    void parse(String serialization);

    void setAttachmentId(Long attachmentId);

    Long getAttachmentId();

    String serialize();

    void store();

    String toEmoji();

    void attachToMessage(ITextMessage message);

    void detachFromMessage();

    ITextMessage getAttachedMessage();

    boolean isAttachedToMessage();

    IAttachment.AttachmentType getAttachmentType();

    enum AttachmentType {
        SOUND,
        CALENDAR,
        VIDEO,
        PHOTO,
        LOCATION,
        FILE,
        INTERACTIVE,
        LIVE_LOCATION,
        MAP_OVERLAY
    }

}
