/*
 * Defines the shared CLINKING_GLASSES holder, built once at class initialization from EmojiData
 * with the emoji string, its name, version 3.0, one keyword, an empty list and floats 1.0 and 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ClinkingGlassesEmoji {
    public static final EmojiHolder2 CLINKING_GLASSES;

    static {
        long version = EmojiVersion.of(3, 0);
        List keywords = CollectionUtilsKt.listOf("clinking-glasses");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83e\udd42", "clinking glasses", version, keywords, emptyList, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        CLINKING_GLASSES = holder;
    }
}
