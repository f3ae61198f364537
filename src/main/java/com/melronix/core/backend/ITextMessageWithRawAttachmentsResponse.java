/*
 * Extends the text message with each attachment kind as a single String: gallery, files,
 * interactive, video, sound, location, calendar, link preview and live location.
 */
package com.melronix.core.backend;

public interface ITextMessageWithRawAttachmentsResponse extends ITextMessageResponse {
    String getGalleryAttachments();

    String getFileAttachments();

    String getInteractiveAttachments();

    String getVideoAttachment();

    String getSoundAttachment();

    String getLocationAttachment();

    String getCalendarAttachment();

    String getLinkPreviewAttachment();

    String getLiveLocationAttachment();
}
