/*
 * Builds at class load a static EmojiHolder2 wrapping an EmojiData named "monkey face" with the
 * single alias monkey-face, built with listOf.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class MonkeyFaceEmoji {
    public static final EmojiHolder2 monkeyFace;

    static {
        final long version = EmojiVersion.of(0, 6);
        final List listOf = CollectionUtilsKt.listOf("monkey-face");
        final EmptyList list = EmptyList.INSTANCE;
        final EmojiData emojiData = new EmojiData("\ud83d\udc35", "monkey face", version, listOf, list, 1.0f, 0.0f);
        final EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        monkeyFace = emojiHolder2;
    }
}
