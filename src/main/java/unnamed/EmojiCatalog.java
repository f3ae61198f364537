/*
 * Builds one emoji entry at class load, with the display name "wind face", the single alias
 * "wind-face", an empty second list and version (0, 7), and stores it in a holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiCatalog {

    public static final EmojiHolder2 windFace;

    static {
        long emojiVersion = EmojiVersion.of(0, 7);
        List listOf = CollectionUtilsKt.listOf("wind-face");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83C\uDF2C\uFE0F", "wind face", emojiVersion, listOf, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        windFace = holder;
    }
}
