/*
 * Builds, once at class load, the shared entry for the couple-with-heart emoji with two men. Its
 * data carries a packed version, a two-item list of hyphenated names and an empty list. It is
 * wrapped in an EmojiEntry together with the ints 8 and 1.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CoupleEmoji {

    public static final EmojiEntry coupleWithHeart;

    static {
        long version = EmojiVersion.versionOf(2, 0);
        String[] shortNamesArr = new String[]{
                "couple-with-heart-man-man",
                "heart-with-man-and-man"
        };
        List shortNames = CollectionUtilsKt.listOfArray(shortNamesArr);
        EmptyList tags = EmptyList.INSTANCE; // Empty list

        EmojiData rawData = new EmojiData(
                "\uD83D\uDC68\u200D\u2764\uFE0F\u200D\uD83D\uDC68",
                "couple with heart: man, man",
                version,
                shortNames,
                tags,
                1.0f,
                0.0f
        );

        coupleWithHeart = new EmojiEntry(rawData, 8, 1);
    }
}
