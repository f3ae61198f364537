package unnamed;

/**
 * The colours of one chat bubble, picked by BubbleLayouts.MessageBubble from the message category
 * and the theme (packed Compose colour values).
 */
public final class BubbleColors {
    public long background;
    public long text;
    public long secondary;
    public long label;
    public long link;
    public long mention;
    public long sender;
    public long attentionTitle;
    public long attentionBody;
}
