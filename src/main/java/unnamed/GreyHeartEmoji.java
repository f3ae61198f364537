package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GreyHeartEmoji {
    public static final EmojiHolder2 greyHeart;

    static {
        // Emoji version 15.0; the single shortcode is "grey-heart".
        long version = EmojiVersion.versionOf(15, 0);
        List shortcodes = CollectionUtilsKt.listOf("grey-heart");
        EmptyList diversityFamilies = EmptyList.INSTANCE;
        EmojiData emojiData = 
                new EmojiData("\uD83E\uDE76", "grey heart", version, shortcodes, diversityFamilies, 1f, 1f);
        EmojiHolder2 emoji = new EmojiHolder2();
        emoji.emoji = emojiData;
        greyHeart = emoji;
    }
}
