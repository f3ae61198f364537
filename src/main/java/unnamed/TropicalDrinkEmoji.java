/*
 * Builds at class load a holder for the tropical drink emoji, with its description,
 * EmojiVersion.of(0, 6), one alias and an empty list, and stores it in a static field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TropicalDrinkEmoji {
    public static final EmojiHolder2 TropicalDrink;

    static {
        EmojiData data = new EmojiData(
            "🍹",
            "tropical drink",
            EmojiVersion.of(0, 6),
            CollectionUtilsKt.listOf("tropical-drink"),
            EmptyList.INSTANCE,
            1.0f,
            1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        TropicalDrink = holder;
    }
}
