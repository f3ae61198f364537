/*
 * Builds one EmojiData record in the static initializer, with the character, its name, two
 * aliases, an empty list and the version from EmojiVersion.of(0, 6), and exposes it through the
 * static emoji field inside an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class WhiteMediumSmallSquareEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionsKt.listOf(new String[]{"white-medium-small-square", "white-square-medium-small"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\u25fd", "white medium-small square", version, aliases, emptyList, 1.0F, 0.0F);
        EmojiHolder2 emojiBuilder = new EmojiHolder2();
        emojiBuilder.emoji = data;
        emoji = emojiBuilder;
    }
}
