package unnamed;

/**
 * A one-shot update of the chat list that its fragment reacts to (ReadChatState,
 * PreliminaryArchivedChat, ...): handed by BaseChatListFragment.chatCollectionChanged to the
 * fragment's uiEventListener.
 */
public abstract class StateUpdate {

    public StateUpdate() {
    }
}
