package unnamed;

import kotlin.collections.EmptyList;

/**
 * Holds the pancakes emoji, built once on class load.
 */
public abstract class PancakesEmoji {
    public static final EmojiHolder emoji;

    static {
        EmojiData emojiData = new EmojiData(
                /* emoji = */ "\ud83e\udd5e",
                /* name = */ "pancakes",
                /* emojiVersion = */ EmojiVersion.of(3, 0),
                /* emojiAliases = */ ListUtils.singletonListOf("pancakes"),
                EmptyList.INSTANCE,
                1.0F,
                0.0F
        );
        EmojiHolder holder =
                new EmojiHolder();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
