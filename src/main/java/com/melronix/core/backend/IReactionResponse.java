package com.melronix.core.backend;

/**
 * Non-null reaction record; its timestamp is a Long, unlike the Double used by
 * IEmojiReactionResponse.
 */
public interface IReactionResponse {
    String getAction();
    String getChatId();
    String getId();
    String getMessageId();
    long getTimestamp();
    String getUserId();
    String getReaction();
}
