/*
 * Class load builds the shared coin emoji holder from EmojiData with one shortcode,
 * EmojiVersion.create(13, 0), an empty list and the values 1f and 1f.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CoinEmoji {
    public static final EmojiHolder2 coin;

    static {
        List shortcodes = CollectionUtilsKt.listOf("coin");
        EmojiData data = new EmojiData(
                "\uD83E\uDE99", "coin", EmojiVersion.create(13, 0), shortcodes, EmptyList.INSTANCE, 1f, 1f
        );
        coin = new EmojiHolder2();
        coin.emoji = data;
    }
}
