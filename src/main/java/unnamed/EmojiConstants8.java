/*
 * Builds one shared emoji entry when the class loads: the coffin character and its name, a version
 * from EmojiVersion.of(1, 0), a one-keyword list, an empty list and two float values, wrapped in
 * an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiConstants8
{
    public static final EmojiHolder2 COFFIN_EMOJI;

    static {
        final long version = EmojiVersion.of(1, 0);
        final List listOf = CollectionUtilsKt.listOf("coffin");
        final EmptyList emptyList = EmptyList.INSTANCE;
        final EmojiData data = new EmojiData("\u26b0\ufe0f", "coffin", version, listOf, emptyList, 1.0f, 0.0f);
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        COFFIN_EMOJI = holder;
    }
}
