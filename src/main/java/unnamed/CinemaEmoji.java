/*
 * Builds the cinema emoji record once at class load, with one shortcode, an empty fifth-argument
 * list and a version from EmojiVersion.of(0, 6), and exposes it through the cinema holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CinemaEmoji {
    static {
        long duration = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOf("cinema");
        EmptyList emptyList2 = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🎦", "cinema", duration, listOf, emptyList2, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        cinema = emojiHolder2;
    }
    public static final EmojiHolder2 cinema;
}
