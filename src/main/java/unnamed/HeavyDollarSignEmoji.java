/*
 * Builds one shared holder at class load that wraps fixed data for the heavy dollar sign emoji.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class HeavyDollarSignEmoji {
    public static final EmojiHolder2 emoji;

    static {
        // Version 0.6 and two aliases; the second list is empty here.
        EmojiData emojiData = new EmojiData("💲", "heavy dollar sign", EmojiVersion.of(0, 6), CollectionsKt.listOf((Object[]) new String[]{"heavy-dollar-sign", "dollar-sign"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        // The holder is filled before it is published to the static field.
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        emoji = emojiHolder;
    }
}
