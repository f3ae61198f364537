/*
 * Builds, once at class load, a holder whose emoji field carries the sushi data: its character,
 * name, version, one tag and an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class SushiEmojiHolder {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List tags = CollectionsKt.listOf("sushi");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\uD83C\uDF63", "sushi", version, tags, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        emoji = holder;
    }
}
