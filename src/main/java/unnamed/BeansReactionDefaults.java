/*
 * Builds, at class initialisation, one shared EmojiHolder2. Its EmojiData carries the given
 * code-point string, the name "beans", emoji version 14.0 and the single keyword "beans".
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BeansReactionDefaults {
    public static final EmojiHolder2 beansReaction;

    static {
        long version = EmojiVersion.of(14, 0);
        List list = CollectionUtilsKt.listOf("beans");
        EmojiData emojiData = new EmojiData("\ud83e\uded8", "beans", version, list, EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        beansReaction = emojiHolder2;
    }
}
