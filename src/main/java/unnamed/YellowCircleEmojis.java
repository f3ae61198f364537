/*
 * Builds one emoji data record with a single alias inside a static initialiser, wraps it in a new
 * holder, and exposes that holder as a constant created once per class load.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class YellowCircleEmojis {
    public static final EmojiHolder2 yellowCircle;

    static {
        long emojiVersion = EmojiVersion.encode(12, 0);
        List aliases = CollectionsKt.listOf("yellow-circle");
        EmptyList source = EmptyList.INSTANCE;
        float f = 1;
        EmojiData emoji = new EmojiData("\ud83d\udfe1", "yellow circle", emojiVersion, aliases, source, f, 0);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emoji;
        yellowCircle = emojiHolder2;
    }
}
