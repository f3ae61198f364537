/*
 * Builds, once at class load, a holder for the bicycle emoji string with "bicycle" as its only
 * tag, no skin-tone variants, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Bicycle icon emoji.
 */
public abstract class BicycleIcon {

    public static final EmojiHolder2 bicycleEmoji;

    static {

        long version = EmojiVersion.of(0, 6);
        List<String> tags = CollectionUtilsKt.listOf("bicycle");
        List  skinTones = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDEB2", "bicycle", version, tags, skinTones, 1.0f, 1.0f);

        EmojiHolder2 holder = new EmojiHolder2();

        holder.emoji = data;
        bicycleEmoji = holder;
    }
}
