/*
 * Builds one emoji record when the class loads, with version EmojiVersion.of(0, 6), two keywords
 * and one text emoticon. It stores the record in a new EmojiHolder2 exposed as sadButRelieved.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SadButRelievedEmoji {
    public static final EmojiHolder2 sadButRelieved;

    static {
        long e = EmojiVersion.of(0, 6);
        List keywords = CollectionsKt.listOf(new String[]{"sad-but-relieved-face", "concerned"});
        // Unlike the records built with EmptyList, this one supplies a single-element emoticon
        // list.
        List emoticons = CollectionsKt.listOf("\u2022_\u2022'");
        EmojiData data = new EmojiData(
                "\ud83d\ude25",
                "sad but relieved face",
                e,
                keywords,
                emoticons,
                1.0F,
                1.0F
        );
        EmojiHolder2 var10 = new EmojiHolder2();
        var10.emoji = data;
        sadButRelieved = var10;
    }
}
