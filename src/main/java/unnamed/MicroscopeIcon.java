/*
 * Builds, once at class load, a holder for the microscope emoji string with "microscope" as its
 * only tag, no skin-tone variants, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Microscope emoji icon.
 */
public abstract class MicroscopeIcon {

    public static final EmojiHolder2 microscopeEmoji;

    static {

        long version = EmojiVersion.of(1, 0);
        List<String> tags = CollectionUtilsKt.listOf("microscope");
        List  skinTones = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDD2C", "microscope", version, tags, skinTones, 1.0f, 0.0f);

        EmojiHolder2 holder = new EmojiHolder2();

        holder.emoji = data;
        microscopeEmoji = holder;
    }
}
