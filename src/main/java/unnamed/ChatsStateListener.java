package unnamed;

/**
 * Chats loading state of a screen that shows one chat (ChatSettingsActivity implements it;
 * ChatSettingsFragment keeps its host as this listener). refreshChatState re-reads the chat and
 * brings the screen up to date.
 */
public interface ChatsStateListener {
    void onLoadingFinished();

    void onChatsLoaded();

    void onUpdateFinished();

    void refreshChatState();
}
