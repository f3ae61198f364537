/*
 * Creates one shared EmojiEntry at class initialization, wrapping this emoji's data with a version
 * built from 4 and 0 and one keyword.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class WomanGesturingOkEmoji {
    public static final EmojiEntry emoji = new EmojiEntry(new EmojiData(
            "\ud83d\ude46\u200d\u2640",
            "woman gesturing OK",
            EmojiVersion.of(4, 0),
            CollectionUtilsKt.listOf("woman-gesturing-ok"),
            EmptyList.INSTANCE,
            0.0f,
            0.0f
    ), 2, 0);
}
