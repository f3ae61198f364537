/*
 * Builds, during class initialization, a single holder wrapping one emoji record with its name,
 * version 0.6, one keyword, no variants and two numeric values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JapaneseDollsCategory {

    public static final EmojiHolder2 category;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionUtilsKt.listOf("japanese-dolls");
        EmptyList noVariants = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\udf8e", "Japanese dolls", version, keywords, noVariants, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        category = holder;
    }
}
