/*
 * Builds, once at class load, a holder for the door emoji string with "door" as its only tag, no
 * skin-tone variants, and a version from EmojiVersion.of.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Door emoji icon
 */
public abstract class DoorIcon {

    public static final EmojiHolder2 doorEmoji;

    static {

        long version = EmojiVersion.of(0, 6);
        List<String> tags = CollectionUtilsKt.listOf("door");
        List  skinTones = EmptyList.INSTANCE;
        EmojiData data = new EmojiData("\uD83D\uDEAA", "door", version, tags, skinTones, 1.0f, 0.0f);

        EmojiHolder2 holder = new EmojiHolder2();

        holder.emoji = data;
        doorEmoji = holder;
    }
}
