/*
 * Builds one EmojiData record named "horse face", with one alias and an empty second list, when
 * the class loads, and publishes it through the static holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class HorseFaceEmoji {

    public static final EmojiHolder2 horseFaceEmoji;

    static {
        EmojiData data = new EmojiData(
                "\uD83D\uDC34",
                "horse face",
                EmojiVersion.of(0, 6),
                CollectionUtilsKt.listOf("horse-face"),
                EmptyList.INSTANCE,
                1.0f,
                0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        horseFaceEmoji = holder;
    }
}
