package unnamed;

import kotlin.collections.EmptyList;

public abstract class MermaidItems {
    public static final StackedItem MERMAID;
    static {
        // The string is a ZWJ sequence, so it spans several chars but renders as one emoji.
        EmojiData emojiData = new EmojiData(
                "\uD83E\uDDDC\u200d\u2640",
                "mermaid",
                DurationFactory.create(5, 0),
                CollectionHelpers.listOf("mermaid"),
                EmptyList.INSTANCE,
                0f,
                0f
        );
        StackedItem stackedItem = new StackedItem(emojiData, 2, 0);
        MERMAID = stackedItem;
    }
}
