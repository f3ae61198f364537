/*
 * Builds the adhesive bandage emoji holder once, at class load, and exposes it as a shared
 * constant.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class AdhesiveBandageItems {
    public static final EmojiHolder2 ADHESIVE_BANDAGE;
    static {
        // The arguments are version 12.0, a single alias, an empty list and the float values 1.0
        // and 0.0.
        EmojiData emojiData = new EmojiData(
                "\uD83E\uDE79",
                "adhesive bandage",
                EmojiVersion.create(12, 0),
                CollectionsKt.listOf("adhesive-bandage"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        // The holder is filled in before it is published to the static field.
        emojiHolder2.emoji = emojiData;
        ADHESIVE_BANDAGE = emojiHolder2;
    }
}
