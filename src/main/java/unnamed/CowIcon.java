/*
 * Builds, once at class load, a holder for the cow emoji string with "cow" as its only tag, no
 * skin-tone variants, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Cow emoji icon
 */
public abstract class CowIcon {

    public static final EmojiHolder2 cowEmoji;

    static {

        long version = EmojiVersion.of(1, 0);
        List<String> tags = CollectionUtilsKt.listOf("cow");
        List  skinTones = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDC04", "cow", version, tags, skinTones, 1.0f, 0.0f);

        EmojiHolder2 holder = new EmojiHolder2();

        holder.emoji = data;
        cowEmoji = holder;
    }
}
