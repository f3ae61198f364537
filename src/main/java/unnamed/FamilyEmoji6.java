/*
 * Builds one EmojiData record in the static initializer, with a single keyword, no aliases and
 * both float arguments set to zero, and exposes it through a holder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FamilyEmoji6 {
    public static final EmojiHolder2 emoji;

    static {
        long key = EmojiVersion.of(4, 0);
        List list = CollectionsKt.listOf("family-woman-girl");
        EmptyList aliases = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\udc69\u200d\ud83d\udc67", "family: woman, girl", key, list, aliases, 0.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        emoji = holder;
    }
}
