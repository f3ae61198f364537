package unnamed;

/**
 * Chat message menu choice (resend a failed own message); ChatFragment.handleMenuAction maps it to
 * ChatActionsMenuIntent.RESEND. It carries no message data, so one shared instance serves every menu.
 */
public final class ResendAction implements ChatMenuItem {
    public static final ResendAction INSTANCE = new ResendAction();

    private ResendAction() {
    }
}
