/*
 * Builds at class load a holder for the women's room emoji, with its description,
 * EmojiVersion.of(0, 6), one alias and an empty list, stored in a static field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomensRoomEmoji {
    public static final EmojiHolder2 WomensRoom;

    static {
        EmojiData data = new EmojiData(
            "🚺",
            "women’s room",
            EmojiVersion.of(0, 6),
            CollectionUtilsKt.listOf("womens-room"),
            EmptyList.INSTANCE,
            1.0f,
            0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        WomensRoom = holder;
    }
}
