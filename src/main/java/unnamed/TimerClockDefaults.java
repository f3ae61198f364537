/*
 * Defines one static emoji entry, built once at class load. An EmojiData with version 1.0, one
 * shortcode, an empty second list and fixed float values is wrapped in an EmojiHolder2 and exposed
 * as `icon`.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TimerClockDefaults {
    public static final EmojiHolder2 icon;

    static {
        // The version value is built from major 1 and minor 0 through EmojiVersion.create.
        final long version = EmojiVersion.create(1, 0);
        final List<String> shortcodes = CollectionUtilsKt.listOf("timer-clock");
        final EmojiData emoji = new EmojiData("\u23f2\ufe0f", "timer clock", version, (List) shortcodes,
                EmptyList.INSTANCE, 1.0f, 0.0f);
        final EmojiHolder2 obj = new EmojiHolder2();
        obj.emoji = emoji;
        icon = obj;
    }
}
