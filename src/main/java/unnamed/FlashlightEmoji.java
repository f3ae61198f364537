/*
 * At class initialization, builds one EmojiData from a character string, the name "flashlight",
 * EmojiVersion.of(0, 6), a one-entry list, an empty list and two floats. It then publishes that
 * data inside an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FlashlightEmoji {
    public static final EmojiHolder2 flashlight;

    static {
        EmojiData data = new EmojiData(
                "\uD83D\uDD26", "flashlight", EmojiVersion.of(0, 6), CollectionUtilsKt.listOf("flashlight"),
                EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        flashlight = holder;
    }
}
