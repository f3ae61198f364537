/*
 * Builds one emoji entry once, when the class loads, and publishes it as blackBird.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class EmojiDefaults4 {

    public static final EmojiHolder2 blackBird;

    static {
        // The entry carries version 15.0, a one-item list, an empty list and two 1.0 values.
        EmojiData data = new EmojiData(
                "\ud83d\udc26\u200d\u2b1b",
                "black bird",
                EmojiVersion.create(15, 0),
                CollectionUtilsKt.listOf("black-bird"),
                EmptyList.INSTANCE,
                1.0f,
                1.0f
        );
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        blackBird = holder;
    }

}
