/*
 * Builds one emoji record at class initialization with its character, display name, two short-name
 * aliases and an empty list, then publishes it through the static EMOJI holder; it passes 7 where
 * the sibling emoji classes pass 6.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OpenMailboxEmoji {
    public static final EmojiHolder2 EMOJI;

    static {
        long duration = EmojiVersion.create(0, 7);
        List list = CollectionUtilsKt.listOfArray(new String[]{"open-mailbox-with-raised-flag", "open-mailbox-with-raised"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDCEC", "open mailbox with raised flag", duration, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        EMOJI = holder;
    }
}
