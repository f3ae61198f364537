/*
 * Creates the canned food emoji once, when the class is initialized. It builds one EmojiData with
 * a single shortcode and the shared empty list, and exposes it through the cannedFood holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CannedFoodEmoji {
    public static final EmojiHolder2 cannedFood;

    static {
        // This version pair differs from the baby chick and eyes emojis; it is passed straight to
        // EmojiVersion.create.
        long version = EmojiVersion.create(5, 0);
        List shortcodes = CollectionsKt.listOf("canned-food");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83e\udd6b", "canned food", version, shortcodes, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        cannedFood = holder;
    }
}
