package com.melronix.core.backend.chat;

public interface IChatChangesActionResponse {
    String getChatAction();
    /**
     * The value is untyped, so its type depends on chatAction.
     */
    Object getValueChatAction();
}
