/*
 * Builds, once at class load, a static holder wrapping EmojiData for the grinning face with two
 * aliases, the emoticon :D and both floats set to 1.0.
 */
package unnamed;

import java.util.List;

public abstract class GrinningFaceEmoji {
    public static final EmojiHolder2 emoji;

    static {
        final long version = EmojiVersion.of(1, 0);
        final List aliases = CollectionUtilsKt.listOfArray(new String[]{"grinning-face", "smile"});
        final List emoticons = CollectionUtilsKt.listOf(":D");
        final EmojiData data = new EmojiData("\uD83D\uDE00", "grinning face", version, aliases, emoticons, 1.0F, 1.0F);
        final EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = data;
        emoji = wrapper;
    }
}
