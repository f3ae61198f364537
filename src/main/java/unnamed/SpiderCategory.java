/*
 * Builds, during class initialization, a single holder wrapping one emoji record with its name,
 * version 0.7, one keyword, no variants and two numeric values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SpiderCategory {

    public static final EmojiHolder2 category;

    static {
        long version = EmojiVersion.of(0, 7);
        List keywords = CollectionUtilsKt.listOf("spider");
        EmptyList noVariants = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\udd77\ufe0f", "spider", version, keywords, noVariants, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        category = holder;
    }
}
