package unnamed;

import java.util.List;

/**
 * Holds one emoji entry that is built once when the class loads.
 */
public abstract class DowncastFaceEmoji {
    public static final EmojiHolder downcastFaceEmoji;

    public DowncastFaceEmoji() {
    }

    static {
        long version = EmojiVersion.create(0, 6);
        List keywords = Lists.listOf(new String[]{"downcast-face-with-sweat", "sweat", "downcast"});
        List emoticons = Lists.singletonList("(0\u30780)");
        // The two trailing 1.0 values are passed through to EmojiData unchanged.
        EmojiData emojiData = new EmojiData(
                "😓",
                "downcast face with sweat",
                version,
                keywords,
                emoticons,
                1.0F,
                1.0F);
        EmojiHolder holder = new EmojiHolder();
        holder.emoji = emojiData;
        downcastFaceEmoji = holder;
    }
}
