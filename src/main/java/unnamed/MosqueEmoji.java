/*
 * Builds the mosque emoji holder once, at class load: its character, its name, version 1.0 and one
 * alias, held in a static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class MosqueEmoji {

    public static final EmojiHolder2 mosque;

    static {
        EmojiData data = new EmojiData(
                "\uD83D\uDD4C", "mosque", EmojiVersion.of(1, 0),
                CollectionsKt.listOf("mosque"),
                EmptyList.INSTANCE, 1.0f, 0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        mosque = holder;
    }
}
