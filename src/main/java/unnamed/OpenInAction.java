package unnamed;

/**
 * Message-actions sheet choice (ChatComposables.showMessageActions): open the message's attachment in another app; text is the message text.
 */
public final class OpenInAction {
    public String text;
}
