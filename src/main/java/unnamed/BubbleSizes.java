package unnamed;

/** The least width a chat bubble takes for its content, in dp. */
public final class BubbleSizes {
    private BubbleSizes() {
    }

    /**
     * A reply is at least as wide as the quote above it needs (ReplyHeader); other bubbles take
     * the width of their content.
     */
    public static float computeWidth(ChatMessage message) {
        return message.replyPreview != null && message.deletedState == null ? 180.0F : 0.0F;
    }
}
