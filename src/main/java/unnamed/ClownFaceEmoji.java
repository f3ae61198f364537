/*
 * Holds one static emoji entry for the clown face, built once at class load with its keywords and
 * the ":o)" text shortcut.
 */
package unnamed;

public abstract class ClownFaceEmoji {
    public static final EmojiHolder2 clownFace;

    static {
        EmojiData data = new EmojiData("🤡", "clown face", EmojiVersion.of(3, 0), CollectionUtilsKt.listOfArray(new String[]{"clown-face", "clown"}), CollectionUtilsKt.listOf(":o)"), 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        clownFace = holder;
    }
}
