package unnamed;

/**
 * Message-actions sheet choice (ChatComposables.showMessageActions): share the message; text is the message text.
 */
public final class ShareAction implements ChatMenuItem {
    public String text;
}
