package unnamed;

/**
 * Session state of the chat screen (ChatActivity): the connection was lost, the app went to the
 * background or came back, the screen was suspended, or its state was cleared.
 */
public interface ChatStateListener {
    void onDisconnect();

    void onBackground();

    void onForeground();

    void onSuspend();

    void onCleared();
}
