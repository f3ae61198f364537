/*
 * Builds one shared EmojiEntry for man supervillain at class load, with a single keyword and zero
 * float fields.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManSupervillainEmoji {
    public static final EmojiEntry manSupervillain;

    static {
        EmojiData data = new EmojiData("🦹‍♂", "man supervillain", EmojiVersion.of(11, 0), CollectionUtilsKt.listOf("man-supervillain"), EmptyList.INSTANCE, 0f, 0f);
        manSupervillain = new EmojiEntry(data, 2, 0);
    }
}
