/*
 * At class initialization, builds one EmojiData named "kissing face" with EmojiVersion.of(1, 0), a
 * two-entry list, a one-entry list and two floats. It then publishes that data inside an
 * EmojiHolder2.
 */
package unnamed;

public abstract class KissingFaceEmoji {
    public static final EmojiHolder2 kissingFace;

    static {
        EmojiData data = new EmojiData(
                "\uD83D\uDE17", "kissing face", EmojiVersion.of(1, 0), CollectionUtilsKt.listOfArray(new String[]{"kissing-face", "kissing"}), CollectionUtilsKt.listOf(":*"), 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        kissingFace = holder;
    }
}
