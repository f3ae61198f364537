/*
 * When the class loads, builds one EmojiHolder2 for the fire extinguisher emoji. It wraps an
 * EmojiData holding the character, the name, EmojiVersion.of(11, 0), one alias and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class FireExtinguisherEmoji
{
    public static final EmojiHolder2 FIRE_EXTINGUISHER;

    static {
        long version = EmojiVersion.of(11, 0);
        List list = CollectionUtilsKt.listOf("fire-extinguisher");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDDEF", "fire extinguisher", version, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        FIRE_EXTINGUISHER = holder;
    }
}
