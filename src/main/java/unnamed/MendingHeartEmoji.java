/*
 * Exposes one static EmojiHolder2 whose emoji is the "mending heart" EmojiData. It is built once
 * in the static initializer, with version 13.1 and the shortcodes mending-heart and
 * bandaged-heart.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class MendingHeartEmoji {
    public static final EmojiHolder2 mendingHeart;

    static {
        EmojiData data = new EmojiData("❤️\u200D\uD83E\uDE79",
                "mending heart",
                EmojiVersion.of(13, 1),
                CollectionUtilsKt.listOfArray(new String[]{"mending-heart", "bandaged-heart"}),
                EmptyList.INSTANCE,
                1.0F,
                1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        mendingHeart = holder;
    }
}
