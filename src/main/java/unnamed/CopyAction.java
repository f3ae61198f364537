package unnamed;

/**
 * Chat message menu choice (copy the message text); ChatFragment.handleMenuAction maps it to
 * ChatActionsMenuIntent.COPY. It carries no message data, so one shared instance serves every menu.
 */
public final class CopyAction implements ChatMenuItem {
    public static final CopyAction INSTANCE = new CopyAction();

    private CopyAction() {
    }
}
