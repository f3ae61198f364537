/*
 * Builds the partying face EmojiData once, at class initialization, with one alias and one
 * emoticon string, and publishes it through a static EmojiHolder2 filled before assignment.
 */
package unnamed;

public abstract class PartyingFaceEmoji {
    public static final EmojiHolder2 emoji;

    static {
        EmojiData emojiData = new EmojiData(
            "\uD83E\uDD73",
            "partying face",
            EmojiVersion.encode(11, 0),
            CollectionUtilsKt.listOf("partying-face"),
            CollectionUtilsKt.listOf("(\uff89\u25d5\u30ee\u25d5)\u266c\u266a"),
            1.0f,
            1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
