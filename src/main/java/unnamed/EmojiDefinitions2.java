/*
 * Builds, once at class load, the emoji record named "four leaf clover" with the keywords
 * "four-leaf-clover" and "luck", an empty second list and both float arguments set to 1, and
 * exposes it through fourLeafClover.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiDefinitions2 {
    public static final EmojiHolder2 fourLeafClover;

    static {
        final long version = EmojiVersion.of(0, 6);
        final String[] elements = new String[]{ "four-leaf-clover", "luck" };
        final List listOfArray = CollectionUtilsKt.listOfArray(elements);
        final EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\uD83C\uDF40", "four leaf clover", version, listOfArray, emptyList, 1f, 1f);

        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        fourLeafClover = holder;
    }
}
