/*
 * Builds in its static initializer the EmojiData record for the thinking face emoji, with one
 * keyword and one emoticon, and stores it in the static holder field.
 */
package unnamed;

import java.util.List;

public abstract class ThinkingFaceEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long date = EmojiVersion.of(1, 0);
        List<String> keywords = CollectionUtilsKt.listOf("thinking-face");
        List<String> emoticons = CollectionUtilsKt.listOf("=L");

        EmojiData data = new EmojiData("\uD83E\uDD14", "thinking face", date, keywords, emoticons, 1.0f, 1.0f
        );

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
