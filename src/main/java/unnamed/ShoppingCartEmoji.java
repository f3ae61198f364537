/*
 * Builds the shopping cart emoji's EmojiHolder2 once during class initialization and exposes it
 * through SHOPPING_CART.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * shopping-cart emoji: 🛒
 */
public abstract class ShoppingCartEmoji {
    public static final EmojiHolder2 SHOPPING_CART;
    static {
        long version = EmojiVersion.of(3, 0);
        List tags = CollectionUtilsKt.listOf("shopping-cart");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The display name uses a space where the tag uses a hyphen; the second list is Kotlin's
        // shared empty list.
        EmojiData emojiData = new EmojiData("\uD83D\uDED2", "shopping cart", version, tags, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        SHOPPING_CART = holder;
    }
}
