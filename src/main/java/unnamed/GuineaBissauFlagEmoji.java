/*
 * Builds one shared emoji record when the class loads and exposes it through the static field and
 * getGuineaBissau.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class GuineaBissauFlagEmoji {

    public static final EmojiHolder2 emoji;

    public static final EmojiHolder2 getGuineaBissau() {
        return emoji;
    }

    static {
        // The record gets two aliases and an empty list. The version and both float values go to
        // EmojiData as given.
        long version = EmojiVersion.of(2, 0);
        List listOfArray = CollectionUtilsKt.listOfArray(new String[]{"flag-guinea-bissau", "guinea-bissau-flag"});
        EmptyList emptyList = EmptyList.INSTANCE;
        EmojiData emojiData = new EmojiData("🇬🇼", "flag: Guinea-Bissau", version, listOfArray, emptyList, 2.0f, 0.0f);
        EmojiHolder2 emojiHolder2 = new EmojiHolder2();
        emojiHolder2.emoji = emojiData;
        emoji = emojiHolder2;
    }
}
