/*
 * Builds the see-no-evil monkey EmojiData once at class initialization, with one alias and no
 * extra strings, fills a new EmojiHolder2 with it, and publishes that holder through the static
 * field.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class SeeNoEvilMonkeyEmoji {
    public static final EmojiHolder2 seeNoEvilMonkey;

    static {
        final EmojiData data = new EmojiData(
                "\uD83D\uDE48",
                "see-no-evil monkey",
                EmojiVersion.version(0, 6),
                CollectionUtilsKt.listOf("see-no-evil-monkey"),
                EmptyList.INSTANCE,
                1.0F,
                1.0F
        );
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        seeNoEvilMonkey = holder;
    }
}
