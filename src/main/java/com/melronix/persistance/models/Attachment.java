/*
 * Holds one attachment row: the owning message id, its data or URL, its type, its status and a
 * nullable numeric id.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.IAttachmentAsset;

public class Attachment {

    Long id = null;

    public String messageId;

    public String attachmentDataOrUrl;

    public IAttachment.AttachmentType attachmentType;

    public IAttachmentAsset.AttachmentStatus attachmentStatus;
}
