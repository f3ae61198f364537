/*
 * Creates the front-facing baby chick emoji once, when the class is initialized. It builds one
 * EmojiData with two shortcodes and the shared empty list, and makes it available through the
 * babyChick holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BabyChickEmoji {
    /**
     * Set once by the static initializer below and never replaced.
     */
    public static final EmojiHolder2 babyChick;

    static {
        long version = EmojiVersion.create(0, 6);
        List shortcodes = CollectionsKt.listOf(new String[]{"front-facing-baby-chick", "hatched-chick"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\udc25", "front-facing baby chick", version, shortcodes, emptyList, 1.0F,
                1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        babyChick = holder;
    }
}
