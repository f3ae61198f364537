package unnamed;

/**
 * Message-actions sheet choice (ChatComposables.showMessageActions): forward the message given by messageId, whose text is text.
 */
public final class ForwardAction implements ChatMenuItem {
    public String text;
    public long messageId;
}
