/*
 * Builds, at class initialisation, one shared EmojiHolder2. Its EmojiData carries the given
 * code-point string, the name "whale", emoji version 1.0 and the keywords "whale" and
 * "humpback-whale".
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ReactionDefaults {
    public static final EmojiHolder2 whaleReaction;

    static {
        long version = EmojiVersion.of(1, 0);
        List list = CollectionUtilsKt.listOfArray(new String[]{"whale", "humpback-whale"});
        EmojiData emojiData = new EmojiData("\ud83d\udc0b", "whale", version, list, EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        whaleReaction = emojiHolder2;
    }
}
