/*
 * Holds one shared EmojiData record in a static holder. The static initializer fills it once, when
 * the class first loads, and readers get it through emoji.emoji.
 */
package unnamed;

public abstract class AngryFaceEmoji {
    public static final EmojiHolder2 emoji = new EmojiHolder2();

    static {
        emoji.emoji = new EmojiData(
                "\uD83D\uDE20",
                "angry face",
                EmojiVersion.pack(0, 6),
                CollectionUtilsKt.listOfArray(new String[]{"angry-face", "angry"}),
                CollectionUtilsKt.listOf("X-("),
                1f,
                1f
        );
    }
}
