package unnamed;

/** The chats are to be loaded: the screen starts ForwardListViewModel.loadChat. */
public final class ForwardStateLoadChat extends ForwardState {
    public static final ForwardStateLoadChat instance = new ForwardStateLoadChat();

    private ForwardStateLoadChat() {
    }
}
