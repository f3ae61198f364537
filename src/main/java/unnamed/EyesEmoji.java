/*
 * Creates the eyes emoji once, when the class is initialized. It builds one EmojiData with a
 * single shortcode and the shared empty list, and exposes it through the eyes holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EyesEmoji {
    public static final EmojiHolder2 eyes;

    static {
        long version = EmojiVersion.create(0, 6);
        List shortcodes = CollectionsKt.listOf("eyes");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\udc40", "eyes", version, shortcodes, emptyList, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        eyes = holder;
    }
}
