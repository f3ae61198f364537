/*
 * Builds one static emoji entry, named "socks", when the class loads and exposes it as
 * SOCKS_PRODUCT.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SocksSample {
    public static final EmojiHolder2 SOCKS_PRODUCT;

    static {
        // Version 5.0, packed into a long by EmojiVersion.of.
        long version = EmojiVersion.of(5, 0);
        List singletonList = CollectionUtilsKt.listOf("socks");
        EmptyList emptyList = EmptyList.INSTANCE;
        // Takes one keyword, "socks", an empty second list, and the two float arguments 1.0f and
        // 0.0f.
        EmojiData emojiData = new EmojiData("\uD83E\uDDE6", "socks", version, singletonList, emptyList, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;
        SOCKS_PRODUCT = emojiHolder;
    }
}
