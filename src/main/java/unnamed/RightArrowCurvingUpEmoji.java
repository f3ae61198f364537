/*
 * Builds one emoji record at class initialization, with its character string, display name,
 * version, a single alias and an empty second list, then exposes it through the static emoji
 * field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RightArrowCurvingUpEmoji {

    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List aliases = CollectionsKt.listOf("right-arrow-curving-up");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\u2934\ufe0f", "right arrow curving up", version, aliases, emptyList, 1.0F, 0.0F);
        EmojiHolder2 wrapper = new EmojiHolder2();
        wrapper.emoji = emojiData;
        emoji = wrapper;
    }

}
