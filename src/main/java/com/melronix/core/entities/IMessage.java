/*
 * Base message contract for text, alert and system messages, covering identity, date, sender,
 * chat, text, delivery status, forwarding and pinning, with store persisting the message.
 */
package com.melronix.core.entities;

import java.util.Date;

public interface IMessage {

    /**
     * Five delivery states; declaration order is also ordinal order, so reordering them changes
     * the ordinal() values.
     */
    enum MessageStatus {
        RECEIVED,
        CREATED,
        SENDING,
        FAILED,
        SENT
    }

    String getMessageId();

    void setMessageId(String messageId);

    Date getDate();

    void setDate(Date date);

    IUser getFromUser();

    boolean isAlertType();

    boolean isSysMessage();

    String getText();

    boolean hasText();

    boolean hasLinkPreview();

    MessageStatus getMessageStatus();

    void setMessageStatus(MessageStatus messageStatus);

    IChat getChat();

    void setChat(IChat chat);

    void setText(String text);

    String getNotificationText();

    boolean isForwarded();

    void setForwarded(boolean forwarded);

    void store();

    String getUuid();

    void setUuid(String uuid);

    String getInitiatorId();

    /**
     * Takes a String, while getFromUser returns an IUser.
     */
    void setFromUser(String conId);

    boolean hasMapOverlay();

    ITextMessage getMessageWithAttachments();

    Boolean isPinned();

    void setPinned(Boolean pinned);

    Long getPinnedTimestamp();

    String getSenderDisplayName();
}
