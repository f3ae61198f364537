/*
 * Builds the beating-heart emoji record once, when the class loads, and publishes it in the static
 * holder that other code reads through beatingHeart.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class BeatingHeartEmoji {

    public static final EmojiHolder2 beatingHeart;

    static {
        long packedValue = EmojiVersion.create(0, 6);
        EmojiData emoji = new EmojiData("\uD83D\uDC93", "beating heart", packedValue, CollectionUtilsKt.listOf("beating-heart"), EmptyList.INSTANCE, 1.0F, 1.0F);

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        beatingHeart = holder;
    }

}
