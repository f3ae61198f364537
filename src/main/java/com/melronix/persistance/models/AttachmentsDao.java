/*
 * Declares the attachment operations: insert returning a row id, update by entity, and delete by
 * message id.
 */
package com.melronix.persistance.models;

public abstract class AttachmentsDao {

    public abstract long insertAttachment(Attachment data);

    public abstract void updateAttachment(Attachment data);

    public abstract void deleteAttachmentsForMessage(String messageId);
}
