/*
 * Holds one statically built EmojiHolder2 whose EmojiData carries the display name, an
 * EmojiVersion.of version, the keyword motorized-wheelchair and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MotorizedWheelchairEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long version = EmojiVersion.of(12, 0);
        List keywords = CollectionUtilsKt.listOf("motorized-wheelchair");
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = new EmojiData("\ud83e\uddbc", "motorized wheelchair", version, keywords, EmptyList.INSTANCE, 1.0F, 0.0F);
        EMOJI = holder;
    }
}
