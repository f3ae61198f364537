/*
 * Builds the e-mail emoji data once in a static initializer and exposes it through a shared holder
 * constant.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmailEmojiHolder {
    public static final EmojiHolder2 EMAIL;

    static {
        long version = EmojiVersion.of(0, 6);
        List list = CollectionUtilsKt.listOf("e-mail");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udce7", "e-mail", version, list, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        // EMAIL is assigned only after the holder's emoji is set.
        EMAIL = holder;
    }
}
