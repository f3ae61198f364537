/*
 * Builds, once at class initialization, a single shared EmojiHolder2 for the hippopotamus emoji,
 * with version 11.0, aliases hippopotamus and hippo, and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HippopotamusEmoji {
    public static final EmojiHolder2 hippopotamus;

    static {
        EmojiData emojiData = new EmojiData("🦛", "hippopotamus", EmojiVersion.versionOf(11, 0), CollectionUtilsKt.listOfArray(new String[]{"hippopotamus", "hippo"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        hippopotamus = holder;
    }
}
