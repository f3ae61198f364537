/*
 * Builds one emoji record once, when the class loads. The record holds a version packed by
 * EmojiVersion.of(5, 0), the name "flag: England", two aliases, an empty second list and two float
 * values, and it is wrapped in an EmojiHolder2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EnglandFlagEmoji {
    public static final EmojiHolder2 ENGLAND_FLAG;

    static {
        long version = EmojiVersion.of(5, 0);
        List aliases = CollectionsKt.listOf(new String[]{"flag-england", "england-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f", "flag: England", version, aliases, emptyList, 1.6666666f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        ENGLAND_FLAG = holder;
    }
}
