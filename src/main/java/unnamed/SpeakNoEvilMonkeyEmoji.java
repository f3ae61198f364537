/*
 * Holds one shared EmojiData record in a static holder that is filled once at class load. The
 * record has a single keyword and an empty list as its fifth argument.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SpeakNoEvilMonkeyEmoji {
    public static final EmojiHolder2 emoji = new EmojiHolder2();

    static {
        emoji.emoji = new EmojiData(
                "\uD83D\uDE4A",
                "speak-no-evil monkey",
                EmojiVersion.pack(0, 6),
                CollectionUtilsKt.listOf("speak-no-evil-monkey"),
                EmptyList.INSTANCE,
                1f,
                1f
        );
    }
}
