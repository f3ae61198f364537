/*
 * Holds one static emoji entry for the lady beetle, with two keywords and no text shortcuts, built
 * once at class load.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LadyBeetleEmoji {
    public static final EmojiHolder2 ladyBeetle;

    static {
        EmojiData data = new EmojiData("🐞", "lady beetle", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"lady-beetle", "lady-bug"}), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        ladyBeetle = holder;
    }
}
