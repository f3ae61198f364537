/*
 * Holds one static emoji entry, created once when the class loads: small orange diamond at version
 * 0.6, with two hyphenated aliases that differ only in word order, an empty tag list and the
 * numbers 1.0 and 0.0 passed last.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SmallOrangeDiamondEmoji {
    public static final EmojiHolder2 SMALL_ORANGE_DIAMOND;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionUtilsKt.listOfArray(new String[]{"small-orange-diamond", "diamond-orange-small"});
        EmptyList tags = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83D\uDD38", "small orange diamond", version, aliases, tags, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        SMALL_ORANGE_DIAMOND = holder;
    }
}
