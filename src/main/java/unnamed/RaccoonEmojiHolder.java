/*
 * Creates a single EmojiHolder2 for the raccoon during class initialization. Its EmojiData has one
 * alias, no keywords, version EmojiVersion.of(11, 0) and floats 1.0 and 0.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RaccoonEmojiHolder {
    public static final EmojiHolder2 raccoon;

    static {
        long version = EmojiVersion.of(11, 0);
        List aliases = CollectionsKt.listOf("raccoon");
        List keywords = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("🦝", "raccoon", version, aliases, keywords, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        raccoon = holder;
    }
}
