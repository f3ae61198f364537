/*
 * Exposes one static emoji holder whose data, carrying a single shortcode and an empty list, is
 * built in the static initializer.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WaterClosetEmoji {
    public static final EmojiHolder2 waterCloset;

    static {
        EmojiData data = new EmojiData("\ud83d\udebe", "water closet", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("water-closet"), EmptyList.INSTANCE, 1.0f, 0.0f);
        // The holder receives its data through the emoji field rather than a constructor argument.
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        waterCloset = holder;
    }
}
