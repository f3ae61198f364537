/*
 * Builds one emoji record when the class loads and exposes it through a new EmojiHolder2. The
 * record carries the symbol, the name "crocodile", a version from EmojiVersion.of(1, 0), one
 * keyword and no emoticons.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CrocodileEmoji {
    public static final EmojiHolder2 crocodile;

    static {
        long e = EmojiVersion.of(1, 0);
        List keywords = CollectionsKt.listOf("crocodile");
        EmptyList emoticons = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\udc0a", "crocodile", e, keywords, emoticons, 1.0F, 1.0F);
        EmojiHolder2 var10 = new EmojiHolder2();
        var10.emoji = data;
        crocodile = var10;
    }
}
