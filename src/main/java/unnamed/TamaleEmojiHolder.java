/*
 * Builds the tamale emoji entry once at class initialization, with version 13.0, a single keyword
 * and an empty list, and publishes it as TAMALE inside an EmojiHolder2. Unlike the red exclamation
 * entry, its last float argument is 0.0f.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TamaleEmojiHolder {
    public static final EmojiHolder2 TAMALE;

    static {
        int majorVersion = 13;
        int minorVersion = 0;
        long version = EmojiVersion.of(majorVersion, minorVersion);
        List keywords = CollectionUtilsKt.listOf("tamale");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData(
                "\uD83E\uDED4",
                "tamale",
                version,
                keywords,
                emptyList,
                1.0f,
                0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        TAMALE = holder;
    }
}
