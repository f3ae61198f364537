/*
 * Builds the automobile emoji's EmojiHolder2 once, when the class initializes, and publishes it
 * through the final AUTOMOBILE field.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holder for the automobile emoji data.
 */
public abstract class AutomobileEmojiHolder {
    public static final EmojiHolder2 AUTOMOBILE;

    static {
        long ver = EmojiVersion.of(0, 6);
        List<String> tags = CollectionUtilsKt.listOf("automobile");
        EmptyList emptyList = EmptyList.INSTANCE;
        // The second list is Kotlin's shared empty list, so this holder allocates no list of its
        // own for it.
        EmojiData data = new EmojiData("\uD83D\uDE97", "automobile", ver, tags, emptyList, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        AUTOMOBILE = holder;
    }
}
