/*
 * When the class loads, builds one EmojiHolder2 for the jar emoji. It wraps an EmojiData holding
 * the character, the name, EmojiVersion.of(14, 0), one alias and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class JarEmoji
{
    public static final EmojiHolder2 JAR;

    static {
        long version = EmojiVersion.of(14, 0);
        List list = CollectionUtilsKt.listOf("jar");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83E\uDED9", "jar", version, list, emptyList, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = data;
        JAR = holder;
    }
}
