/*
 * Builds at class load one shared holder for the studio microphone emoji, with its display name, a
 * version from EmojiVersion.of(0, 7), one shortcode and an empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class StudioMicrophoneEmoji {
    public static final EmojiHolder2 studioMicrophone;

    static {
        final long version = EmojiVersion.of(0, 7);
        final List list = CollectionUtilsKt.listOf("studio-microphone");
        final EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83c\udf99\ufe0f", "studio microphone", version, list, emptyList, 1.0F, 0.0F);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        studioMicrophone = holder;
    }
}
