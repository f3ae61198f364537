/*
 * Builds one shared EmojiHolder2 at class load for the ✨ symbol, named "sparkles", with one
 * keyword, an empty list and two 1.0 values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class SparklesConstants {
    public static final EmojiHolder2 sparkles;

    static {
        EmojiData data = new EmojiData("✨", "sparkles", EmojiVersion.of(0, 6), CollectionsKt.listOf("sparkles"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        sparkles = holder;
    }
}
