/*
 * Wraps a persisted Attachment row together with the database and JSON mapper that subclasses use,
 * and links it to a message through the row's message id. Construction hands the stored text to
 * the subclass's parse, and store writes the subclass's serialize output back before inserting and
 * updating the row. Identity, equality and hashing all come from the row's id.
 */
package com.melronix.persistance.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.utils.Logger;
import com.melronix.persistance.MelronixDatabase;

public abstract class BaseAttachmentModel implements IAttachment {

    private static final String TAG = BaseAttachmentModel.class.getSimpleName();

    @JsonIgnore
    protected final MelronixDatabase mDatabase;

    @JsonIgnore
    protected final Attachment mAttachment;

    @JsonIgnore
    protected ObjectMapper mObjectMapper;

    public BaseAttachmentModel(Attachment attachment, MelronixDatabase database,
                               ObjectMapper objectMapper) {
        mDatabase = database;
        mAttachment = attachment;
        mObjectMapper = objectMapper;
        // Runs before any subclass constructor body, so a subclass parse may use only the three
        // fields set above, and subclass fields without initializers keep whatever parse stores in
        // them.
        parse(attachment.attachmentDataOrUrl);
    }

    @Override
    @JsonIgnore
    public void attachToMessage(ITextMessage message) {
        mAttachment.messageId = message.getMessageId();
    }

    @Override
    @JsonIgnore
    public void detachFromMessage() {
        mAttachment.messageId = null;
    }

    @Override
    @JsonIgnore
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other == null) {
            return false;
        }

        if (!getClass().equals(other.getClass())) {
            return false;
        }

        final BaseAttachmentModel otherModel = (BaseAttachmentModel) other;
        // Equality needs both the same runtime class and equal ids, so different attachment kinds
        // that share an id stay unequal.
        return getAttachmentId().equals(otherModel.getAttachmentId());
    }

    @Override
    @JsonIgnore
    public ITextMessage getAttachedMessage() {
        return (ITextMessage) mDatabase.getChatsRepository().getMessageById(mAttachment.messageId);
    }

    @Override
    @JsonIgnore
    public Long getAttachmentId() {
        return mAttachment.id;
    }

    @Override
    @JsonIgnore
    public AttachmentType getAttachmentType() {
        return mAttachment.attachmentType;
    }

    @Override
    @JsonIgnore
    public int hashCode() {
        // Matches equals by hashing only the id; since setAttachmentId and store can change the
        // id, a model's hash can change while it sits in a hash set.
        return getAttachmentId().hashCode();
    }

    @Override
    @JsonIgnore
    public boolean isAttachedToMessage() {
        return mAttachment.messageId != null;
    }

    @Override
    @JsonIgnore
    public void setAttachmentId(Long attachmentId) {
        mAttachment.id = attachmentId;
    }

    @Override
    @JsonIgnore
    public void store() {
        try {
            // Skips the write entirely when the row points at a message the messages table does
            // not hold; rows with no message id are always attempted.
            if (mAttachment.messageId == null || mDatabase.messagesDao()
                    .hasMessage(mAttachment.messageId)) {
                mAttachment.attachmentDataOrUrl = serialize();

                long insertedId = mDatabase.attachmentsDao().insertAttachment(mAttachment);
                // A non-positive insert result leaves the current id in place for the update that
                // follows.
                if(insertedId > 0){
                    mAttachment.id = insertedId;
                }
                mDatabase.attachmentsDao().updateAttachment(mAttachment);
            }
        } catch (Exception e) {
            // Failures are only logged, so callers get no signal that nothing was stored.
            Logger.error(TAG, "Failed to store attachment: %s", e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "[" + getClass().getSimpleName() + " " + getAttachmentId() + "]";
    }
}
