/*
 * Holds one prebuilt emoji entry, the feather. It is built once in the static initializer with
 * emoji version 13.0, the single keyword "feather" and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiDefaults2 {
    public static final EmojiHolder2 FEATHER;

    static {
        long j = EmojiVersion.of(13, 0);
        List listOf = CollectionUtilsKt.listOf("feather");
        EmojiData emojiData = new EmojiData("\ud83e\udeb6", "feather", j, listOf, EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        FEATHER = emojiHolder2;
    }
}
