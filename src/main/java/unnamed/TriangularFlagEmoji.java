/*
 * Builds a single EmojiHolder2 when the class initializes. It wraps EmojiData named triangular
 * flag with the list [triangular-flag], an empty second list and a version from
 * EmojiVersion.create(0, 6).
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TriangularFlagEmoji {
    public static final EmojiHolder2 emoji;

    static {
        long version = EmojiVersion.create(0, 6);
        List list = CollectionsKt.listOf("triangular-flag");
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\ud83d\udea9", "triangular flag", version, list, emptyList, 1.0f, 1.0f);
        EmojiHolder2 object = new EmojiHolder2();
        object.emoji = emojiData;
        emoji = object;
    }
}
