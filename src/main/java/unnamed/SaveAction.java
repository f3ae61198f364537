package unnamed;

/**
 * Message-actions sheet choice (ChatComposables.showMessageActions): save the message's attachment; text is the message text the sheet was opened for.
 */
public final class SaveAction implements ChatMenuItem {
    public String text;
}
