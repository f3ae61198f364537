/*
 * Builds one shared EmojiEntry for man judge at class load, with a single keyword.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManJudgeEmoji {
    public static final EmojiEntry manJudge;

    static {
        EmojiData data = new EmojiData("👨‍⚖", "man judge", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("man-judge"), EmptyList.INSTANCE, 0f, 0f);
        manJudge = new EmojiEntry(data, 2, 0);
    }
}
