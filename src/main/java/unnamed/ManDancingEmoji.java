/*
 * Builds the man dancing EmojiData with two aliases and one extra text string, and publishes it
 * once through a static field, wrapped in an EmojiEntry.
 */
package unnamed;

public abstract class ManDancingEmoji {
    public static final EmojiEntry manDancing;

    static {
        manDancing = new EmojiEntry(new EmojiData(
                "\uD83D\uDD7A",
                "man dancing",
                EmojiVersion.version(3, 0),
                CollectionUtilsKt.listOfArray(new String[]{"man-dancing", "dancer-man"}),
                CollectionUtilsKt.listOf("♪┗(･o･)┓♪"),
                1.0F,
                0.0F
        ), 2, 0);
    }
}
