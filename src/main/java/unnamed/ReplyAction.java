package unnamed;

/**
 * Chat message menu choice (reply to the message); ChatFragment.handleMenuAction maps it to
 * ChatActionsMenuIntent.REPLY. It carries no message data, so one shared instance serves every menu.
 */
public final class ReplyAction implements ChatMenuItem {
    public static final ReplyAction INSTANCE = new ReplyAction();

    private ReplyAction() {
    }
}
