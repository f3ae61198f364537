package unnamed;

public abstract class EmojiHolder7 {

    /**
     * Single shared instance, created once when the class loads.
     */
    public static final EmptySlotMarker item;

    static {
        item = new EmptySlotMarker(27);
    }
}
