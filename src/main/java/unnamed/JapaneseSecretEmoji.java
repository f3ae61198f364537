/*
 * Holds one static emoji entry whose data is filled in by the static initializer rather than the
 * holder's constructor.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class JapaneseSecretEmoji {
    public static final EmojiHolder2 EMOJI = new EmojiHolder2();

    static {
        EMOJI.emoji = new EmojiData("㊙\uFE0F", "Japanese \u201csecret\u201d button", EmojiVersion.of(0, 6), CollectionUtilsKt.listOfArray(new String[]{"japanese-secret-button", "secret"}), EmptyList.INSTANCE, 1.0f, 0.0f);
    }
}
