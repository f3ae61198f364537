/*
 * Builds the record button emoji entry once at class load and wraps it in an EmojiHolder2. The
 * entry holds its glyph, name, packed version, two search keywords, an empty extra list and two
 * numeric values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class RecordButtonHolder {
    public static final EmojiHolder2 recordButton;

    static {
        long version = EmojiVersion.pack(0, 7);
        List symbolKeywords = CollectionUtilsKt.listOfArray(new String[]{"record-button", "record"});
        EmojiData emojiData = new EmojiData("\u23fa\ufe0f", "record button", version, symbolKeywords, EmptyList.INSTANCE, 1.0f, 0.0f);
        EmojiHolder2 holder = new EmojiHolder2();
        holder.emoji = emojiData;
        recordButton = holder;
    }
}
