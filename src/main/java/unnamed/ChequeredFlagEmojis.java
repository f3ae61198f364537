/*
 * Builds one emoji data record with a single alias the first time the class is initialised, places
 * it in a new holder, and publishes that holder as a constant shared by all readers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ChequeredFlagEmojis {
    public static final EmojiHolder2 chequeredFlag;

    static {
        long emojiVersion = EmojiVersion.encode(0, 6);
        List aliases = CollectionsKt.listOf("chequered-flag");
        EmptyList source = EmptyList.INSTANCE;
        float f = 1;
        EmojiData emoji = new EmojiData("\ud83c\udfc1", "chequered flag", emojiVersion, aliases, source, f, f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emoji;
        chequeredFlag = emojiHolder2;
    }
}
