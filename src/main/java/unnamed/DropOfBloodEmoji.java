/*
 * Builds, at class load, a shared EmojiHolder2 holding this emoji's EmojiData: its text, display
 * name, version 12.0, two alias strings, an empty list, and the floats 1.0 and 1.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DropOfBloodEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(12, 0);
        List<String> listOfObj = CollectionsKt.listOf(new String[]{"drop-of-blood", "blood"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDE78", "drop of blood", version, listOfObj, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
