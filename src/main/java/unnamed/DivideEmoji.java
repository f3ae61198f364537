/*
 * Builds one emoji record at class initialization with its character, display name, two short-name
 * aliases and an empty list, then publishes it through the static EMOJI holder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DivideEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long duration = EmojiVersion.create(0, 6);
        List list = CollectionUtilsKt.listOfArray(new String[]{"divide", "division-sign"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\u2797", "divide", duration, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        EMOJI = holder;
    }
}
