/*
 * Builds one EmojiData record in the static initializer, with its character, display name, version
 * key, two search keywords and no aliases, and exposes it through a holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DisappointedFaceEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long key = EmojiVersion.of(0, 6);
        List list = CollectionsKt.listOf(new String[]{"disappointed-face", "sad"});
        EmptyList aliases = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\ude1e", "disappointed face", key, list, aliases, 1.0f, 1.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
