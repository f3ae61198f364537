/*
 * Creates, at class load, one holder for the exclamation question mark emoji, with its glyph,
 * name, version from EmojiVersion.of(0, 6), the two listed strings, an empty list and two 1.0
 * values.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class EmojiDefinitions {
    public static final EmojiHolder2 questionMarkEmoji;

    static {
        long a = EmojiVersion.of(0, 6);
        List list = CollectionsKt.listOf(new String[]{"exclamation-question-mark", "-"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("\u2049\ufe0f", "exclamation question mark", a, list, emptyList, 1.0F, 1.0F);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        questionMarkEmoji = emojiHolder2;
    }
}
