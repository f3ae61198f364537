/*
 * Builds the mermaid emoji entry once, at class load, and exposes it as a shared constant.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class MermaidItems {
    public static final EmojiEntry MERMAID;
    static {
        // Version 5.0, one alias, an empty list, and zero for both float values.
        EmojiData emojiData = new EmojiData(
                "\uD83E\uDDDC\u200d\u2640",
                "mermaid",
                EmojiVersion.create(5, 0),
                CollectionsKt.listOf("mermaid"),
                EmptyList.INSTANCE,
                0f,
                0f
        );
        // Here the data is wrapped in an EmojiEntry with the extra arguments 2 and 0, rather than
        // assigned to a holder field.
        EmojiEntry stackedItem = new EmojiEntry(emojiData, 2, 0);
        MERMAID = stackedItem;
    }
}
