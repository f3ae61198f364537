/*
 * Builds the falafel emoji holder once, at class load, and exposes it as a shared constant.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class FalafelItems {
    public static final EmojiHolder2 FALAFEL;
    static {
        // The arguments are version 12.0, one alias, an empty list, and the float values 1.0 and
        // 0.0.
        EmojiData emojiData = new EmojiData(
                "\uD83E\uDDC6",
                "falafel",
                EmojiVersion.create(12, 0),
                CollectionsKt.listOf("falafel"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        // The data is attached to the holder before the holder is published.
        emojiHolder2.emoji = emojiData;
        FALAFEL = emojiHolder2;
    }
}
