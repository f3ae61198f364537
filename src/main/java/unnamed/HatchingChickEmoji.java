/*
 * Builds, once at class load, a holder for the hatching chick emoji. Its data carries the
 * character, the display name, a version, the single shortcode "hatching-chick" and an empty
 * second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HatchingChickEmoji {
    public static final EmojiHolder2 HATCHING_CHICK;

    static {
        long d = EmojiVersion.of(0, 6);
        List listOf = CollectionUtilsKt.listOf("hatching-chick");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udc23", "hatching chick", d, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        HATCHING_CHICK = holder;
    }
}
