/*
 * Creates the Mayotte flag emoji holder once, at class load, with its name, version 2.0 and two
 * aliases. getMayotte returns that same holder each time.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class MayotteFlagEmoji {

    public static final EmojiHolder2 mayotte;

    static {
        // The character string and the floats are passed through unchanged.
        EmojiData data = new EmojiData(
                "\uD83C\uDDFE\uD83C\uDDF9", "flag: Mayotte", EmojiVersion.of(2, 0),
                CollectionsKt.listOf(new String[]{
                        "flag-mayotte",
                        "mayotte-flag"
                }),
                EmptyList.INSTANCE, 1.5f, 0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        mayotte = holder;
    }

    public static final EmojiHolder2 getMayotte() {
        return mayotte;
    }
}
