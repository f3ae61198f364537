/*
 * Builds the hammer emoji's data once when the class loads and keeps it in the static `emoji`
 * holder, which has no getter here.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HammerEmoji {

    public static final EmojiHolder2 emoji;

    static {
        long duration = EmojiVersion.create(0, 6);
        List keywords = CollectionUtilsKt.listOf("hammer");
        EmptyList empty = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🔨", "hammer", duration, keywords, empty, 1f, 0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
