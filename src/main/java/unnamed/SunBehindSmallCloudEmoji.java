/*
 * Builds the "sun behind small cloud" EmojiData once at class initialization, with version
 * EmojiVersion.of(0, 7), one hyphenated alias and an empty list, and exposes it through a static
 * EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SunBehindSmallCloudEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long l = EmojiVersion.of(0, 7);
        List listOf = CollectionUtilsKt.listOf("sun-behind-small-cloud");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\udf24\ufe0f", "sun behind small cloud", l, listOf, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
