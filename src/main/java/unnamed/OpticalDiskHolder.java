/*
 * Builds once, at class load, a static EmojiHolder2 that wraps the optical disk EmojiData together
 * with its version, one keyword and an empty second list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class OpticalDiskHolder {
    public static final EmojiHolder2 OPTICAL_DISK;

    static
    {
        long version = EmojiVersion.of(0, 6);

        List list = CollectionUtilsKt.listOf("optical-disk");
        EmptyList emptyList = EmptyList.INSTANCE;

        EmojiData emojiData = new EmojiData("\ud83d\udcbf", "optical disk", version, list, emptyList, 1.0F, 0f);
        EmojiHolder2 emojiHolder = new EmojiHolder2();
        emojiHolder.emoji = emojiData;

        OPTICAL_DISK = emojiHolder;
    }
}
