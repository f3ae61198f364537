/*
 * Builds one emoji record when the class loads, with its display name, version 3.0, a single
 * shortcode and an empty second list, and exposes it through a holder constant.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FoodItemConstants {
    public static final EmojiHolder2 shallowPanOfFood;

    static {
        EmojiData emojiData = new EmojiData("\uD83E\uDD58",
                "shallow pan of food",
                EmojiVersion.of(3,0),
                CollectionUtilsKt.listOf("shallow-pan-of-food"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        shallowPanOfFood = holder;
    }
}
