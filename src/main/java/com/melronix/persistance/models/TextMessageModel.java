/*
 * Wraps a stored message row (mMessage, inherited from MessageModel) as an ITextMessage and keeps
 * its attachments in a separate in-memory list. The constructor turns the row's attachment entries
 * into IAttachment objects through the chats repository. Callers then read or change fields and
 * the list, and nothing reaches the database until store(). store() runs in one database
 * transaction: the superclass writes the message row, all attachment rows for that message id are
 * deleted, and each attachment in the list is re-linked and stored. Reply targets and sender roles
 * are kept as an id and a JSON text and are resolved on each read.
 */
package com.melronix.persistance.models;

import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.entities.ITextMessage;
import com.melronix.persistance.MelronixDatabase;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import unnamed.LinkUtilsKt;
import com.google.gson.reflect.TypeToken;

/**
 * Class that represents a message e.g. text message.
 * It is this class' responsibility, to retrieve data for a message and persist data into the Room database.
 */
public class TextMessageModel extends MessageModel implements ITextMessage {

    public static final String ALERT = "alert";
    public static final String ANNOUNCEMENT = "announcement";
    public static final String NOTE = "note";
    public static final String ALERT_PLACEHOLDER = "alert_teaser_placeholder";
    public static final String NOTE_PLACEHOLDER = "note_teaser_placeholder";
    public static final String ANNOUNCEMENT_PLACEHOLDER = "announcement_teaser_placeholder";

    /**
     * Live attachment list of this message, built from the row in the constructor; the add and
     * remove methods change it, and only store() writes it back.
     */
    protected List<IAttachment> mAttachments;

    public TextMessageModel(MessageWithAttachments message, MelronixDatabase database) {
        super(message, database);

        // Runs after super() because the helper reads the inherited mDatabase and calls
        // attachToMessage(this); a row with no attachment list yields an empty but still mutable
        // list.
        mAttachments = createAttachmentsIfNeeded(message);
    }

    @Override
    public void addAttachment(IAttachment attachment) {
        // The attachment is linked to this message before it joins the list; nothing stops the
        // same attachment from being added twice.
        attachment.attachToMessage(this);
        mAttachments.add(attachment);
    }

    @Override
    public void addAttachments(List<? extends IAttachment> attachments) {
        for (IAttachment attachment : attachments){
            attachment.attachToMessage(this);
        }

        mAttachments.addAll(attachments);
    }

    @Override
    public void removeAttachment(List<? extends IAttachment> attachments) {
        // Unlike the single-item overload, this removes without calling detachFromMessage(); the
        // rows leave the database on the next store(), which rewrites all attachment rows.
        mAttachments.removeAll(attachments);
    }

    @Override
    public String getAlertType() {
        return mMessage.alertType;
    }

    @Override
    public IAttachment getAttachmentById(Long attachmentId) {
        for (IAttachment attachment : mAttachments) {
            // A null id never matches, so the result is null; otherwise the first attachment in
            // list order with an equal id wins.
            if (attachmentId != null && attachmentId.equals(attachment.getAttachmentId()))
                return attachment;
        }
        return null;
    }

    @Override
    public List<IAttachment> getAttachments() {
        // Returns the model's own list, not a copy, so anything added through it is also written
        // by store().
        return mAttachments;
    }

    @Override
    public List<IAttachment> getAttachmentsByType(IAttachment.AttachmentType type) {
        List<IAttachment> foundAttachments = new ArrayList<>();
        for (IAttachment attachment : mAttachments) {
            // Builds a new list on each call; it is empty when no attachment has the given type.
            if (attachment.getAttachmentType() == type) {
                foundAttachments.add(attachment);
            }
        }
        return foundAttachments;
    }

    @Override
    public String getEditorId() {
        return mMessage.editorId;
    }

    @Override
    public ILinkPreview getLinkPreview() {
        return mMessage.linkPreview;
    }

    @Override
    public String getMapOverlay() {
        return mMessage.mapOverlay;
    }

    @Override
    public IMentionsList getMentionsList() {
        return mMessage.mentionsLists;
    }

    @Override
    public ITextMessage getMessageWithAttachments() {
        return this;
    }

    @Override
    public ITextMessage getReplyToMessage() {
        if (mMessage.replyToMessageId == null) {
            return null;
        }
        // Loads the target row again on every call and wraps it in a new model, so two calls give
        // distinct objects; an id with no row gives null.
        MessageWithAttachments replyToMessage = mDatabase.messagesDao().getMessageById(mMessage.replyToMessageId);
        return (replyToMessage != null) ? new TextMessageModel(replyToMessage, mDatabase) : null;
    }

    @Override
    public List<String> getSenderRoleNames() {
        if (mMessage.senderRoles != null && !mMessage.senderRoles.isEmpty()) {
            // senderRoles holds a JSON array text, e.g. ["admin","owner"] parses to a two-element
            // list; a null, empty or JSON-null value gives an immutable empty list, and malformed
            // JSON is not caught here, so Gson's exception propagates.
            TypeToken<List<String>> typeToken = new TypeToken<List<String>>(){};
            Gson gson = new Gson();
            List<String> senderRolesList = (List<String>) gson.fromJson(new StringReader(mMessage.senderRoles),
                    TypeToken.get(typeToken.getType()));

            if (senderRolesList != null) {
                return senderRolesList;
            }
        }

        return Collections.emptyList();
    }

    @Override
    public String getTextPreview() {
        boolean hasAttachments = hasAttachments();
        List<IAttachment> attachments = getAttachments();

        // Cases are checked in order and the first match wins: a photo plus text Hi gives the
        // first attachment's emoji, a space, then Hi; attachments alone give just that emoji;
        // otherwise a link preview or a link in the text puts a fixed emoji before the text; plain
        // text is returned as is, and none of these gives an empty string.
        if (hasAttachments && hasText()) {
            String emojiText = attachments.get(0).toEmoji() + " " + getText();
            return emojiText;
        }
        else if (hasAttachments) {
            String emojiText = attachments.get(0).toEmoji();
            return emojiText;
        }
        else if (hasLinkPreview() || hasLinkInText()) {
            String emojiText = "\ud83d\udd17 " + getText();
            return emojiText;
        }
        else if (hasText()) {
            return getText();
        }
        return "";
    }

    @Override
    public boolean hasAttachments() {
        return !mAttachments.isEmpty();
    }

    @Override
    public boolean isAttentionMessage() {
        return mMessage.isAttentionMessage;
    }

    @Override
    public boolean isDeleted() {
        return mMessage.isDeleted;
    }

    @Override
    public boolean isEncrypted() {
        return mMessage.isEncrypted;
    }

    @Override
    public boolean isIncompatible() {
        // Null-safe: a null messageType counts as compatible.
        return "INCOMPATIBLE".equals(mMessage.messageType);
    }

    @Override
    public void removeAttachment(IAttachment attachment) {
        // Detaches before removing; the row is deleted from the database only when store()
        // rewrites the attachment rows.
        attachment.detachFromMessage();
        mAttachments.remove(attachment);
    }

    @Override
    public void setAlertType(String alertType) {
        mMessage.alertType = alertType;
    }

    @Override
    public void setDeleted(String deletedMessageId) {
        mMessage.isDeleted = true;
        mMessage.deletedMessageId = deletedMessageId;
        mMessage.text = null;
        mMessage.notificationText = null;
        mMessage.attachments = null;
    }

    @Override
    public void setEditorId(String editorId) {
        mMessage.editorId = editorId;
    }

    @Override
    public void setReplyToMessage(ITextMessage messageToReply) {

        if (messageToReply != null) {
            // Only the target's id is kept; getReplyToMessage() loads the target again from the
            // database.
            mMessage.replyToMessageId = messageToReply.getMessageId();
        } else {
            mMessage.replyToMessageId = null;
        }
    }

    @Override
    public void setSenderRoleNames(String senderRoleNames) {
        // Expected to be a JSON array text, since getSenderRoleNames() parses it with Gson.
        mMessage.senderRoles = senderRoleNames;
    }

    @Override
    public void store() {
        // One transaction keeps the message row and its attachment rows from being written apart.
        mDatabase.runInTransaction(() -> storeWithAttachments());
    }

    /**
     * Helper method to create attachments it the respective message cache object.
     *
     * @param messageCache: message cache object from which we can create attachments.
     * @return a list of IAttachment entry holding the created entry.
     */
    private List<IAttachment> createAttachmentsIfNeeded(MessageWithAttachments messageCache) {
        List<Attachment> attachmentsCaches = messageCache.attachments;
        List<IAttachment> attachments = new ArrayList<>();

        if (attachmentsCaches != null) {
            for (Attachment attachmentCache : attachmentsCaches) {

                // Photo, video, sound and file factories also take the stored status, while
                // location, live location, calendar and interactive take only the data or URL;
                // INTERACTIVE entries become poll attachments, and a type with no case here is
                // left out.
                switch (attachmentCache.attachmentType) {
                    case PHOTO: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewPhotoAttachment(attachmentCache.attachmentDataOrUrl
                              , attachmentCache.attachmentStatus);
                        attachment.attachToMessage(this);
                        attachment.setAttachmentId(attachmentCache.id);

                        attachments.add(attachment);
                        break;
                    }
                    case VIDEO: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewVideoAttachment(attachmentCache.attachmentDataOrUrl
                              , attachmentCache.attachmentStatus);
                        attachment.attachToMessage(this);
                        attachment.setAttachmentId(attachmentCache.id);

                        attachments.add(attachment);
                        break;
                    }
                    case SOUND: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewSoundAttachment(attachmentCache.attachmentDataOrUrl
                              , attachmentCache.attachmentStatus);
                        attachment.attachToMessage(this);
                        attachment.setAttachmentId(attachmentCache.id);

                        attachments.add(attachment);
                        break;
                    }
                    case FILE: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewFileAttachment(attachmentCache.attachmentDataOrUrl
                              , attachmentCache.attachmentStatus);
                        attachment.attachToMessage(this);
                        attachment.setAttachmentId(attachmentCache.id);

                        attachments.add(attachment);
                        break;
                    }
                    case LOCATION: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewLocationAttachment(attachmentCache.attachmentDataOrUrl);
                        attachment.attachToMessage(this);
                        attachment.setAttachmentId(attachmentCache.id);

                        attachments.add(attachment);
                        break;
                    }
                    case LIVE_LOCATION: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewLiveLocationAttachment(attachmentCache.attachmentDataOrUrl);
                        attachment.attachToMessage(this);
                        attachment.setAttachmentId(attachmentCache.id);

                        attachments.add(attachment);
                        break;
                    }
                    case CALENDAR: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewCalendarAttachment(attachmentCache.attachmentDataOrUrl);
                        attachment.setAttachmentId(attachmentCache.id);
                        attachment.attachToMessage(this);

                        attachments.add(attachment);
                        break;
                    }
                    case INTERACTIVE: {
                        IAttachment attachment = mDatabase.getChatsRepository().createNewPollAttachment(attachmentCache.attachmentDataOrUrl);
                        attachment.attachToMessage(this);
                        attachment.setAttachmentId(attachmentCache.id);
                        attachments.add(attachment);
                        break;
                    }
                }
            }
        }

        return attachments;
    }

    /**
     * Helper method for validating message text
     * @return true if message contains link and is supported, otherwise false
     */
    private boolean hasLinkInText() {
        if (hasText()){
            // True as soon as extractLinks returns at least one link; a message without text never
            // counts.
            final List<String> links = LinkUtilsKt.extractLinks(getText(), true, false, false);
            return !links.isEmpty();
        }
        return false;
    }

    // Runs inside the transaction: stores the message and replaces its attachments.
    private void storeWithAttachments() {
        // The message row is written first, then every existing attachment row for its id is
        // deleted, so attachments removed from the list do not stay in the database.
        super.store();
        mDatabase.attachmentsDao().deleteAttachmentsForMessage(mMessage.messageId);
        for (IAttachment attachment : getAttachments()) {
            // Re-linking makes every stored attachment point to this message, including any added
            // straight into the list from getAttachments().
            attachment.attachToMessage(this);
            attachment.store();
        }
    }

}
