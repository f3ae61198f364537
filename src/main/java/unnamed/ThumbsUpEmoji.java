/*
 * Declares a single static EmojiEntry for the thumbs-up emoji, with keywords "thumbs-up" and "-1"
 * and no aliases.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ThumbsUpEmoji {
    public static final EmojiEntry thumbsUp = new EmojiEntry(
            new EmojiData(
                    "👍",
                    "thumbs up",
                    EmojiVersion.of(0, 6),
                    CollectionUtilsKt.listOfArray(new String[]{"thumbs-up", "-1"}),
                    EmptyList.INSTANCE,
                    1.0f,
                    1.0f
            ),
            2,
            0
    );
}
