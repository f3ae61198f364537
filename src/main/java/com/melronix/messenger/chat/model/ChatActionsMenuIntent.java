/*
 * Seven menu actions for a chat message, REPLY through DELETE, in declaration order.
 */
package com.melronix.messenger.chat.model;

public enum ChatActionsMenuIntent {
    REPLY,
    RESEND,
    COPY,
    SAVE,
    FORWARD,
    SHARE,
    DELETE
}
