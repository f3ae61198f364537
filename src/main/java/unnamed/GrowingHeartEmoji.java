/*
 * Builds at class load a static EmojiHolder2 wrapping an EmojiData named "growing heart" with the
 * aliases growing-heart and heart-grow.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GrowingHeartEmoji {
    public static final EmojiHolder2 growingHeart;

    static {
        final long version = EmojiVersion.of(0, 6);
        final List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"growing-heart", "heart-grow"});
        // This empty list fills EmojiData's fifth argument.
        final EmptyList list = EmptyList.INSTANCE;
        final EmojiData emojiData = new EmojiData("\ud83d\udc97", "growing heart", version, listOfArray, list, 1.0f, 1.0f);
        final EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        growingHeart = emojiHolder2;
    }
}
