/*
 * Builds one EmojiData record in the static initializer and publishes it through the static emoji
 * field, inside an EmojiHolder2 whose emoji field is assigned right after construction.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BellWithSlashEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(1, 0);
        List aliases = CollectionsKt.listOf(new String[]{"bell-with-slash", "no-sound", "no-bell"});
        EmptyList emptyList = EmptyList.INSTANCE;
        // The record carries the character string, its display name, three aliases and an empty
        // list, with the version passed as the long that EmojiVersion.of(1, 0) returns.
        EmojiData data = new EmojiData("\ud83d\udd15", "bell with slash", version, aliases, emptyList, 1.0F, 0.0F);
        EmojiHolder2 emojiBuilder = new EmojiHolder2();
        emojiBuilder.emoji = data;
        emoji = emojiBuilder;
    }
}
