/*
 * Builds, once at class load, a holder for the sparkle emoji string with "sparkle" as its only
 * tag, no skin-tone variants, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Sparkle emoji icon
 */
public abstract class SparkleIcon {

    public static final EmojiHolder2 sparkleEmoji;

    static {

        long version = EmojiVersion.of(0, 6);
        List<String> tags = CollectionUtilsKt.listOf("sparkle");
        List  skinTones = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\u2747\uFE0F", "sparkle", version, tags, skinTones, 1.0f, 0.0f);

        EmojiHolder2 holder = new EmojiHolder2();

        holder.emoji = data;
        sparkleEmoji = holder;
    }
}
