/*
 * Builds once, when the class loads, the frowning-face EmojiData with two shortcodes and one text
 * alias, and shares it through a single EmojiHolder2 whose emoji field points at that data.
 */
package unnamed;

import java.util.List;

public abstract class FrowningFaceEmoji {
    public static final EmojiHolder2 frowningFaceEmoji;

    static {
        long version = EmojiVersion.of(0, 7);
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"frowning-face", "big-frown"});
        List aliases = CollectionUtilsKt.listOf(":-(");
        EmojiData emojiData = new EmojiData("\u2639\ufe0f", "frowning face", version, shortcodes, aliases, 1.0f, 1.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        frowningFaceEmoji = emojiHolder2;
    }
}
