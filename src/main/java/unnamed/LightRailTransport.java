package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds the light rail emoji, built once at class load with version 1.0, alias "light-rail" and no
 * tags.
 */
public abstract class LightRailTransport {

    public static final EmojiHolder lightRail;

    static {
        long version = EmojiVersion.of(1, 0);
        List aliases = CollectionUtilsKt.listOf("light-rail");
        EmptyList tags = EmptyList.INSTANCE;
        Emoji emoji = new Emoji("\uD83D\uDE88",
                "light rail",
                version,
                aliases,
                tags, 1.0F, 0.0F);
        EmojiHolder holder = new EmojiHolder();
        holder.emoji = emoji;
        lightRail = holder;
    }
}
