/*
 * Creates one emoji data record with a single alias in a static initialiser, stores it in a fresh
 * holder, and exposes that holder as a constant that is built once per class load.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class DaggerEmojis {
    public static final EmojiHolder2 dagger;

    static {
        long emojiVersion = EmojiVersion.encode(0, 7);
        List aliases = CollectionsKt.listOf("dagger");
        EmptyList source = EmptyList.INSTANCE;
        float f = 1;
        EmojiData emoji = new EmojiData("\ud83d\udde1\ufe0f", "dagger", emojiVersion, aliases, source, f, 0);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emoji;
        dagger = emojiHolder2;
    }
}
