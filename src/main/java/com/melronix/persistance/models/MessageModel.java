/*
 * Adapts a persisted MessageWithAttachments row to the IMessage interface. Most getters and
 * setters read and write the row's public fields directly, while the chat and the sender are
 * looked up through the database's repositories. The wrapped row can be replaced with
 * setWrappedMessage, so one model instance can be refreshed with newer data. The setters here only
 * change the in-memory row, and store is what writes it back inside a transaction. Equality and
 * hashing both rely on the message id alone.
 */
package com.melronix.persistance.models;

import com.melronix.core.entities.IChat;
import com.melronix.core.entities.IMessage;
import com.melronix.core.entities.ITextMessage;
import com.melronix.core.entities.IUser;
import com.melronix.persistance.MelronixDatabase;

import java.util.Date;

/**
 * Message model backed by a persisted message.
 */
public class MessageModel implements IMessage {

    /**
     * Database handle used for the repository lookups and by store; fixed at construction.
     */
    protected final MelronixDatabase mDatabase;
    /**
     * The row that every getter and setter works on; it can be replaced so that a cached model
     * tracks a reloaded row.
     */
    protected MessageWithAttachments mMessage;

    public MessageModel(MessageWithAttachments message, MelronixDatabase database) {
        mMessage = message;
        mDatabase = database;
    }

    public MessageWithAttachments getWrappedMessage() {
        return mMessage;
    }

    public void setWrappedMessage(MessageWithAttachments message) {
        mMessage = message;
    }

    /**
     * Compares by exact runtime class and message id, so a SysMessageModel and a TextMessageModel
     * with the same id are not equal; the id must be non-null because it is dereferenced.
     */
    @Override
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

        MessageModel otherMessage = (MessageModel) other;

        return this.getMessageId().equals(otherMessage.getMessageId());
    }

    @Override
    public IChat getChat() {
        // The chat is looked up on every call rather than held, so a changed chatId takes effect
        // at once.
        return mDatabase.getChatsRepository().getChatById(mMessage.chatId);
    }

    @Override
    public Date getDate() {
        // Builds a new Date from the stored epoch milliseconds on each call, so mutating the
        // result leaves the row unchanged.
        return new Date(mMessage.timestamp);
    }

    @Override
    public void setDate(Date date) {
        mMessage.timestamp = date.getTime();
    }

    @Override
    public IUser getFromUser() {
        // A message with no sender id yields null rather than a repository lookup.
        if (mMessage.fromUserId != null) {
            return mDatabase.getUsersRepository().getUserById(mMessage.fromUserId);
        } else {
            return null;
        }
    }

    @Override
    public void setFromUser(String fromUser) {
        mMessage.fromUserId = fromUser;
    }

    @Override
    public String getInitiatorId() {
        return mMessage.initiatorId;
    }

    @Override
    public boolean hasLinkPreview() {
        return mMessage.linkPreview != null;
    }

    @Override
    public boolean hasMapOverlay() {
        return mMessage.mapOverlay != null;
    }

    @Override
    public String getMessageId() {
        return mMessage.messageId;
    }

    @Override
    public void setMessageId(String messageId) {
        mMessage.messageId = messageId;
    }

    @Override
    public MessageStatus getMessageStatus() {
        return mMessage.status;
    }

    @Override
    public void setMessageStatus(MessageStatus status) {
        mMessage.status = status;
    }

    @Override
    public ITextMessage getMessageWithAttachments() {
        // Creates a fresh TextMessageModel over the same row on each call, so edits made through
        // either object are visible through the other.
        return new TextMessageModel(mMessage, mDatabase);
    }

    @Override
    public String getNotificationText() {
        return mMessage.notificationText;
    }

    @Override
    public Long getPinnedTimestamp() {
        return mMessage.pinnedTimestamp;
    }

    @Override
    public String getSenderDisplayName() {
        return mMessage.senderDisplayName;
    }

    @Override
    public String getText() {
        return mMessage.text;
    }

    @Override
    public void setText(String text) {
        mMessage.text = text;
    }

    @Override
    public String getUuid() {
        return mMessage.uuid;
    }

    @Override
    public void setUuid(String uuid) {
        mMessage.uuid = uuid;
    }

    /**
     * Indicates if current message has text - either null or a blank string are considered to be no
     * text.
     *
     * @return True if text is neither null nor a blank string
     */
    @Override
    public boolean hasText() {
        String text = getText();
        if (text == null) {
            return false;
        }

        // Removes all whitespace and checks whether anything remains; for example " \n\t" becomes
        // empty and counts as no text, while " a " counts as text.
        return !text.replaceAll("\\s+", "").isEmpty();
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the message id, which must be non-null.
        return getMessageId().hashCode();
    }

    @Override
    public boolean isAlertType() {
        // Only an alertType of exactly "alert" counts; null or any other value gives false.
        return "alert".equals(mMessage.alertType);
    }

    @Override
    public boolean isForwarded() {
        return mMessage.forwarded;
    }

    @Override
    public void setForwarded(boolean forwarded) {
        mMessage.forwarded = forwarded;
    }

    @Override
    public Boolean isPinned() {
        // Pinned state is not stored on its own but derived from whether a pin timestamp is
        // present.
        return mMessage.pinnedTimestamp != null;
    }

    @Override
    public void setPinned(Boolean pinned) {
        // pinned is unboxed, so it must be non-null; pinning records the current time in
        // milliseconds, which getPinnedTimestamp then returns.
        if (pinned) {
            mMessage.pinnedTimestamp = new Date().getTime();
        } else {
            mMessage.pinnedTimestamp = null;
        }
    }

    @Override
    public boolean isSysMessage() {
        // A sender id of "sys" marks system messages, the same test ModelWrapper uses to choose
        // SysMessageModel.
        return "sys".equals(mMessage.fromUserId);
    }

    @Override
    public void setChat(IChat chat) {
        // Stores only the chat's id, which getChat later resolves back through the repository.
        mMessage.chatId = chat.getChatId();
    }

    @Override
    public void store() {
        // Runs the write inside a database transaction so that the insert and the update in
        // storeMessage commit together.
        mDatabase.runInTransaction(new Runnable() {
            @Override
            public void run() {
                storeMessage(MessageModel.this);
            }
        });
    }

    @Override
    public String toString() {
        return "[MessageModel " + getMessageId() + "]";
    }

    /*
     * Static methods
     */

    private static void storeMessage(MessageModel messageModel) {
        // Inserts and then updates the same row object through the messages DAO; it is reached
        // only through store, which supplies the transaction.
        messageModel.mDatabase.messagesDao().insertMessage(messageModel.mMessage);
        messageModel.mDatabase.messagesDao().updateMessage(messageModel.mMessage);
    }

}
