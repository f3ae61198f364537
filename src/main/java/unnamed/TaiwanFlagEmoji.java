/*
 * Builds the emoji record named "flag: Taiwan" once at class load, with its symbol, version, two
 * hyphenated lookup names and two float values. It is served through a static field and a getter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

public abstract class TaiwanFlagEmoji {
    public static final EmojiHolder2 taiwanFlag;

    static {
        EmojiData emoji = new EmojiData("\uD83C\uDDF9\uD83C\uDDFC", "flag: Taiwan", EmojiVersion.of(2, 0), CollectionsKt.listOf(new String[]{"flag-taiwan", "taiwan-flag"}), EmptyList.INSTANCE, 1.5f, 0.0f);
        EmojiHolder2 itemWrapper = new EmojiHolder2();
        itemWrapper.emoji = emoji;
        taiwanFlag = itemWrapper;
    }

    public static final EmojiHolder2 getTaiwanFlag() {
        return taiwanFlag;
    }
}
