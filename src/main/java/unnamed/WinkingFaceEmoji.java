/*
 * Holds one shared EmojiData record in a static holder that is filled once at class load. The
 * record has two hyphenated keywords and one short text string as its fifth argument.
 */
package unnamed;

public abstract class WinkingFaceEmoji {
    public static final EmojiHolder2 emoji = new EmojiHolder2();

    static {
        emoji.emoji = new EmojiData(
                "\uD83D\uDE1C",
                "winking face with tongue",
                EmojiVersion.pack(0, 6),
                CollectionUtilsKt.listOfArray(new String[]{"winking-face-with-tongue", "winky-tongue"}),
                CollectionUtilsKt.listOf(";p"),
                1f,
                1f
        );
    }
}
