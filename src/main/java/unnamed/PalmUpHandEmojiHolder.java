/*
 * Creates an EmojiEntry once, during class initialization, for the palm up hand. It has version
 * EmojiVersion.of(14, 0), three aliases and no keywords, with 2 and 0 passed to EmojiEntry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PalmUpHandEmojiHolder {
    public static final EmojiEntry palmUpHand;

    static {
        long version = EmojiVersion.of(14, 0);
        List aliases = CollectionsKt.listOf(new String[]{"palm-up-hand", "palm-up", "throw"});
        List keywords = EmptyList.INSTANCE;
        palmUpHand = new EmojiEntry(new EmojiData("🫴", "palm up hand", version, aliases, keywords, 1.0f, 1.0f), 2, 0);
    }
}
