/*
 * Builds one EmojiData at class initialization, with keyword fish-cake-with-swirl and an empty
 * second list, and exposes it through the EmojiHolder2 in fishCake.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FishCakeEmoji {
    public static final EmojiHolder2 fishCake;

    static {
        EmojiData emojiData = new EmojiData("\uD83C\uDF65", "fish cake with swirl", EmojiVersion.of(0, 6),
                CollectionUtilsKt.listOf("fish-cake-with-swirl"), EmptyList.INSTANCE, 1.0F, 0F);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        fishCake = emojiHolder;
    }
}
