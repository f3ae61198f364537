/*
 * Builds, once at class load, the single shared holder for this emoji. It combines the emoji's
 * character, name, a version from `EmojiVersion.create(0, 6)`, three keywords, one emoticon and
 * two float values of 1.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class DowncastFaceEmoji {
    public static final EmojiHolder2 downcastFaceEmoji;

    public DowncastFaceEmoji() {
    }

    static {
        long version = EmojiVersion.create(0, 6);
        List keywords = CollectionsKt.listOf(new String[]{"downcast-face-with-sweat", "sweat", "downcast"});
        List emoticons = CollectionsKt.listOf("(0\u30780)");
        EmojiData emojiData = new EmojiData(
                "😓",
                "downcast face with sweat",
                version,
                keywords,
                emoticons,
                1.0F,
                1.0F);
        // The holder is filled before it is published to the static field.
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        downcastFaceEmoji = holder;
    }
}
