/*
 * Builds once, at class load, a holder for the "flower playing cards" emoji with one keyword and
 * an empty list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class PlayingCardEmojis {
    public static final EmojiHolder2 FLOWER_PLAYING_CARDS;

    static {
        EmojiData emoji = new EmojiData("\ud83c\udfb4", "flower playing cards", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("flower-playing-cards"), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        FLOWER_PLAYING_CARDS = holder;
    }
}
