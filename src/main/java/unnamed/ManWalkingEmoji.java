/*
 * Holds one shared EmojiEntry for "man walking", built at class load with a single keyword and
 * version arguments 4 and 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ManWalkingEmoji {
    public static final EmojiEntry MAN_WALKING;
    static {
        MAN_WALKING = new EmojiEntry(new EmojiData("\ud83d\udeb6\u200d\u2642", "man walking", EmojiVersion.of(4, 0), CollectionUtilsKt.listOf("man-walking"), EmptyList.INSTANCE, 0.0f, 0.0f), 2, 0);
    }
}
