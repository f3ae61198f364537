/*
 * Creates the Kazakhstan flag emoji holder once, at class load, with its name, version 2.0 and two
 * aliases. getKazakhstan returns that same holder on every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class KazakhstanFlagEmoji {

    public static final EmojiHolder2 kazakhstan;

    static {
        // The character string and the floats are stored as given; the aliases use a two-element
        // array.
        EmojiData data = new EmojiData(
                "\uD83C\uDDF0\uD83C\uDDFF", "flag: Kazakhstan", EmojiVersion.of(2, 0),
                CollectionsKt.listOf(new String[]{
                        "flag-kazakhstan",
                        "kazakhstan-flag"
                }),
                EmptyList.INSTANCE, 2.0f, 0.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        kazakhstan = holder;
    }

    public static final EmojiHolder2 getKazakhstan() {
        return kazakhstan;
    }
}
