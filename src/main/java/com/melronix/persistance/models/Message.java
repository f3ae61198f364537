/*
 * Holds one message's fields as public mutable members and has no behaviour of its own. isDeleted
 * and isAttentionMessage start as false, and messageType and notificationText start as empty
 * strings, so a fresh instance reports those rather than null. isEncrypted is a primitive that
 * cannot be null, unlike forwarded and the other object fields, which start null.
 */
package com.melronix.persistance.models;

import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.backend.IMentionsList;
import com.melronix.core.entities.IMessage;

public class Message {
    public String messageId;
    public Long timestamp;
    public String chatId;
    public String fromUserId;
    public String text;
    public String uuid;
    public String replyToMessageId;
    public Long pinnedTimestamp;
    public String initiatorId;
    public Boolean isDeleted = false;
    public Boolean isAttentionMessage = false;
    public String mapOverlay;
    public String messageType = "";
    public String notificationText = "";
    public boolean isEncrypted = false;
    public Boolean forwarded;
    public String editorId;
    public String deletedMessageId;
    public IMessage.MessageStatus status;
    public ILinkPreview linkPreview;
    public IMentionsList mentionsLists;
    public String senderDisplayName;
    public String senderRoles;
    public String alertType;
}
