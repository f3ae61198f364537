/*
 * A text message: body, alert type and flag, mentions, sender display name, roles, reply target
 * id, deleted and forwarded flags, plus link preview and map overlay as strings.
 */
package com.melronix.core.backend;

public interface ITextMessageResponse extends IMessageResponse {

    String getAlertType();

    boolean isAlert();

    String getBody();

    IMentionsList getMentionsList();

    String getSenderDisplayName();

    String getRoles();

    String getReplyToMessageId();

    boolean isDeleted();

    boolean isForwarded();

    String getLinkPreview();

    String getMapOverlay();
}
