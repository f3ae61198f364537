/*
 * When the class loads, builds one EmojiHolder2 for the ox emoji, with EmojiVersion.of(1, 0) and
 * one alias. Unlike the other holders here, its last float argument is 1.0.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OxEmoji
{

    public static final EmojiHolder2 OX;

    static {
        long version = EmojiVersion.of(1, 0);
        List list = CollectionUtilsKt.listOf("ox");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDC02", "ox", version, list, emptyList, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        OX = holder;
    }
}
