/*
 * Builds one EmojiData at class initialization and publishes it through a single EmojiHolder2 held
 * in the static emoji field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class RobotEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData data = new EmojiData("\ud83e\udd16", "robot", EmojiVersion.create(1, 0),
            CollectionsKt.listOf("robot"), EmptyList.INSTANCE, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
