/*
 * Builds, at class load, the 📿 "prayer beads" emoji entry with a version from EmojiVersion.of(1,
 * 0) and one shortcode, stored in emoji.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class PrayerBeadsEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long v = EmojiVersion.of(1, 0);
        List shortcodes = CollectionUtilsKt.listOf("prayer-beads");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData d = new EmojiData("📿", "prayer beads", v, shortcodes, emptyList, 1.0f, 0.0f);
        EmojiHolder2 result = new EmojiHolder2();
        result.emoji = d;
        emoji = result;
    }


}
