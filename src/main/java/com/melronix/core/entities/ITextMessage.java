/*
 * Contract for a text message on top of IMessage. It holds attachments that can be read whole, by
 * id or by type, and added or removed singly or as a list. It also carries a reply target, deleted
 * and editor state, alert type, sender role names, mentions, a link preview and a text preview.
 * Only the attachment, deletion, editor, alert type, role name and reply fields have setters here;
 * the rest are read-only.
 */
package com.melronix.core.entities;

import com.melronix.core.backend.ILinkPreview;
import com.melronix.core.backend.IMentionsList;

import java.util.List;

/**
 * Extension of @{@link IMessage} with attributes particular only to text messages.
 */
public interface ITextMessage extends IMessage {
    List<IAttachment> getAttachments();

    IAttachment getAttachmentById(Long id);

    void addAttachment(IAttachment attachment);

    void addAttachments(List<? extends IAttachment> attachments);

    void removeAttachment(IAttachment attachment);

    void removeAttachment(List<? extends IAttachment> attachment);

    void setDeleted(String sender);

    void setEditorId(String editorId);

    List<IAttachment> getAttachmentsByType(IAttachment.AttachmentType type);

    void setAlertType(String alertType);

    String getMapOverlay();

    boolean hasAttachments();

    void setSenderRoleNames(String s);

    ITextMessage getReplyToMessage();

    boolean isEncrypted();

    void setReplyToMessage(ITextMessage message);

    @Override
    String getSenderDisplayName();

    List<String> getSenderRoleNames();

    IMentionsList getMentionsList();

    String getTextPreview();

    String getAlertType();

    boolean isDeleted();

    boolean isIncompatible();

    boolean isAttentionMessage();

    ILinkPreview getLinkPreview();

    String getEditorId();
}
