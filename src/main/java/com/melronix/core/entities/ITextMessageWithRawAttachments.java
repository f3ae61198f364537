package com.melronix.core.entities;

import java.util.List;

/**
 * Raw, still unparsed attachment payloads of an incoming text message. Single-valued kinds are
 * returned as a string and multi-valued kinds as a list, and each entry still has to be parsed
 * into a backend model.
 */
public interface ITextMessageWithRawAttachments extends ITextMessage {
    /**
     * Only gallery attachments
     * @return a list of local IDs that refer to gallery items
     */
    List<String> getGalleryAttachments();

    /**
     * The sound attachment just parsed from the message
     * @return The attachment as string to be parsed with backend model.
     */
    String getSoundAttachment();

    /**
     * The video attachment just parsed from the message
     * @return The attachment as string to be parsed with backend model.
     */
    String getVideoAttachment();

    /**
     * The file attachments just parsed from the message
     * @return A list of attachments to be parsed with backend model
     */
    List<String> getFileAttachments();

    /**
     * The interactive attachment just parsed from the message
     * @return The attachment as string to be parsed with backend model.
     */
    String getInteractiveAttachments();

    /**
     * The calendar attachment just parsed from the message
     * @return The attachment as string to be parsed with backend model.
     */
    String getCalendarAttachment();

    /**
     * The location attachment just parsed from the message
     * @return The attachment as string to be parsed with backend model.
     */
    String getLocationAttachment();

}
