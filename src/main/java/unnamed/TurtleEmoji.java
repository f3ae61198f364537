/*
 * Builds a single EmojiHolder2 for the turtle emoji when the class is initialized, with one
 * keyword, an empty second list and 1.0F for both trailing values; it is exposed only through the
 * static field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TurtleEmoji {
    public static final EmojiHolder2 turtleEmoji;

    static {
        long version = EmojiVersion.of(0, 6);
        List keywords = CollectionsKt.listOf("turtle");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\ud83d\udc22", "turtle", version, keywords, emptyList, 1.0F, 1.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        turtleEmoji = holder;
    }
}
