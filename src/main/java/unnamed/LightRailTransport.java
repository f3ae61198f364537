/*
 * Defines the light rail emoji entry once, when the class loads. The entry has its name, one
 * alias, no tags and a version built from 1 and 0, and is wrapped in an EmojiHolder2.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class LightRailTransport {

    public static final EmojiHolder2 lightRail;

    static {
        long version = EmojiVersion.of(1, 0);
        List aliases = CollectionUtilsKt.listOf("light-rail");
        EmptyList tags = EmptyList.INSTANCE;
        EmojiData emoji = new EmojiData("\uD83D\uDE88",
                "light rail",
                version,
                aliases,
                tags, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emoji;
        lightRail = holder;
    }
}
