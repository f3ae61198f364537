/*
 * Builds the nine o'clock emoji holder once, when the class initializes. The entry carries its
 * display name, two aliases and an empty second list.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class NineOclockEmoji {
    public static final EmojiHolder2 nineOclock;

    static {
        final EmojiData element = new EmojiData("\ud83d\udd58", "nine o\u2019clock", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"nine-oclock", "nine-o-clock" }), EmptyList.INSTANCE, 1.0f, 0.0f);
        final EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = element;
        nineOclock = holder;
    }
}
