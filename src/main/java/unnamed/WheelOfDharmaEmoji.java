/*
 * Builds the wheel-of-dharma emoji record once, when the class loads, and publishes it in the
 * static holder that other code reads through wheelOfDharma.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WheelOfDharmaEmoji {
    public static final EmojiHolder2 wheelOfDharma;

    static {
        long packedValue = EmojiVersion.create(0, 7);
        EmojiData emoji = new EmojiData("\u2638\ufe0f", "wheel of dharma", packedValue, CollectionUtilsKt.listOf("wheel-of-dharma"), EmptyList.INSTANCE, 1.0F, 0.0F);

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        wheelOfDharma = holder;
    }
}
