package unnamed;

/**
 * Message-actions sheet choice (ChatComposables.showMessageActions): delete the message. It carries
 * no message data, so one shared instance serves every sheet.
 */
public final class DeleteAction implements ChatMenuItem {
    public static final DeleteAction INSTANCE = new DeleteAction();

    private DeleteAction() {
    }
}
