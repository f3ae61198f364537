/*
 * Builds, once at class load, the emoji entry for the B button: glyph, name, version from
 * EmojiVersion.of(0, 6), three shortcodes and an empty list, wrapped in the EmojiHolder2 kept in
 * emoji.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class BloodTypeBButtonEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long v = EmojiVersion.of(0, 6);
        List shortcodes = CollectionUtilsKt.listOfArray(new String[]{"b-button-blood-type-", "b-button", "blood-type-b"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData d = new EmojiData("🅱️", "B button (blood type)", v, shortcodes, emptyList, 1.0f, 0.0f);
        EmojiHolder2 result = new EmojiHolder2();
        result.emoji = d;
        emoji = result;
    }


}
