/*
 * Exposes one static emoji holder whose data is built in the static initializer and attached
 * through the holder's emoji field rather than a constructor argument.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FastForwardEmoji {
    public static final EmojiHolder2 fastForwardButton;

    static {
        EmojiData data = new EmojiData("⏩", "fast-forward button", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"fast-forward-button", "fast-forward"}), EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        fastForwardButton = holder;
    }
}
